// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.dimension;

import net.minecraft.world.World;

public abstract class Dimension {
	private final DimensionType type;

	/**
	 * The world is not kept in this stub; the game's Dimension stores it.
	 */
	public Dimension(World world, DimensionType type) {
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}
}
