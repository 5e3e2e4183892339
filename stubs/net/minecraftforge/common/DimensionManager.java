// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		// The data argument is dropped here, while Forge keeps it in the registered dimension
		// type.
		return DimensionType.register(name.toString(), new DimensionType(name, type.getFactory(), type, hasSkyLight));
	}
}
