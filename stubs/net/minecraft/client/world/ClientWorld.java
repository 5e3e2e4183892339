// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.world;

import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ClientWorld extends World {
	public ClientWorld(DimensionType type) {
		super(type, true, new GameRules());
	}
}
