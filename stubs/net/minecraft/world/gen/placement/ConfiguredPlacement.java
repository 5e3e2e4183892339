// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.gen.placement;

import java.util.*;
import net.minecraft.util.math.BlockPos;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	public List<BlockPos> positions(Random rand, BlockPos pos) {
		return placement.positions(rand, config, pos);
	}
}
