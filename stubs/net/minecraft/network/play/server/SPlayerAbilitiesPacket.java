// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;

public class SPlayerAbilitiesPacket implements IPacket<Object> {
	public final boolean flying, allowFlying, invulnerable;

	/**
	 * Carries no creative flag or speeds, which the game's packet also sends.
	 */
	public SPlayerAbilitiesPacket(PlayerAbilities a) {
		this.flying = a.field_75100_b;
		this.allowFlying = a.field_75101_c;
		this.invulnerable = a.field_75102_a;
	}
}
