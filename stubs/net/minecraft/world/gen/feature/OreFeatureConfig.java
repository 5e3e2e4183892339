// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.gen.feature;

import java.util.function.*;
import com.mojang.datafixers.Dynamic;
import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
	public final OreFeatureConfig.FillerBlockType field_214643_a;
	public final int field_202443_c;
	public final BlockState field_202444_d;

	public OreFeatureConfig(OreFeatureConfig.FillerBlockType target, BlockState state, int size) {
		this.field_214643_a = target;
		this.field_202443_c = size;
		this.field_202444_d = state;
	}

	public static OreFeatureConfig func_214641_a(Dynamic<?> data) {
		// This stub casts the wrapped value; the game reads the target, state and size fields from
		// the data.
		return (OreFeatureConfig) data.getValue();
	}

	public static final class FillerBlockType {
		private final Predicate<BlockState> predicate;

		private FillerBlockType(String name, Predicate<BlockState> predicate) {
			this.predicate = predicate;
		}

		public static FillerBlockType create(String enumName, String name, Predicate<BlockState> predicate) {
			return new FillerBlockType(name, predicate);
		}

		public Predicate<BlockState> func_214738_b() {
			return predicate;
		}
	}
}
