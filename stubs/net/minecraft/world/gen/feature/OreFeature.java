// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.gen.feature;

import java.util.*;
import java.util.function.*;
import com.mojang.datafixers.Dynamic;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

/** Fills a small vein: up to size positions, nine per layer in the 3x3 square around pos, going up; only where the filler accepts the block. */
public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	/**
	 * The game's OreFeature scatters the vein along a random line around pos instead of stacking
	 * 3x3 layers.
	 */
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		List<BlockPos> spots = new ArrayList<>();
		for (int layer = 0; spots.size() < config.field_202443_c; layer++) {
			List<BlockPos> square = new ArrayList<>();
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					square.add(pos.func_177982_a(dx, layer, dz));
			Collections.shuffle(square, rand);
			spots.addAll(square.subList(0, Math.min(9, config.field_202443_c - spots.size())));
		}
		boolean placed = false;
		for (BlockPos p : spots) {
			if (config.field_214643_a.func_214738_b().test(world.func_180495_p(p))) {
				world.func_180501_a(p, config.field_202444_d, 2);
				placed = true;
			}
		}
		return placed;
	}
}
