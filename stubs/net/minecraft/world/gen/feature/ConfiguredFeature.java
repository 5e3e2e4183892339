// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.gen.feature;

import java.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	private ConfiguredPlacement<?> placement;

	@SuppressWarnings("unchecked")
	public ConfiguredFeature(Feature<FC> feature, FC config) {
		this.field_222737_a = (F) feature;
		this.field_222738_b = config;
	}

	/**
	 * This stub stores the placement on this feature, so a second call replaces it; the game
	 * returns a new decorated feature wrapping this one.
	 */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		this.placement = placement;
		return this;
	}

	/** Places the feature at each position its placement gives (or at pos without one); true if any placed. */
	public boolean func_222734_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos) {
		boolean any = false;
		for (BlockPos p : placement == null ? Collections.singletonList(pos) : placement.positions(rand, pos))
			any |= field_222737_a.func_212245_a(world, generator, rand, p, field_222738_b);
		return any;
	}
}
