// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	/**
	 * Forge's interface also declares getRegistryType(), which is absent here.
	 */
	ResourceLocation getRegistryName();
}
