// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;

public class SEntityVelocityPacket implements IPacket<Object> {
	public final Vec3d motion;

	public SEntityVelocityPacket(Entity entity) {
		// No entity id and no clamping; the game's packet limits each axis to 3.9.
		this.motion = entity.func_213322_ci();
	}
}
