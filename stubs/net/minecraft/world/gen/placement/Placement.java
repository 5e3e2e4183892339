// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.gen.placement;

import java.util.*;
import net.minecraft.util.math.BlockPos;

public abstract class Placement<DC extends IPlacementConfig> {
	/** count tries per chunk: x and z anywhere in the chunk, y = nextInt(maximum - topOffset) + bottomOffset. */
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		public List<BlockPos> positions(Random rand, CountRangeConfig c, BlockPos pos) {
			List<BlockPos> l = new ArrayList<>();
			// The height is added to pos's y, and x, y, z are drawn in that order; the game uses
			// an absolute y and draws x, z, then y.
			for (int i = 0; i < c.field_202469_a; i++)
				l.add(pos.func_177982_a(rand.nextInt(16), rand.nextInt(c.field_202472_d - c.field_202471_c) + c.field_202470_b, rand.nextInt(16)));
			return l;
		}
	};

	public abstract List<BlockPos> positions(Random rand, DC config, BlockPos pos);

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
