// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * This stub sets the registry name, while the game's constructor only stores it as the sound's
	 * name.
	 */
	public SoundEvent(ResourceLocation name) {
		setRegistryName(name);
	}
}
