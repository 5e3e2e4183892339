// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;

	/**
	 * The color is dropped; the game keeps it as the liquid color.
	 */
	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
	}

	public EffectType func_220303_e() {
		return type;
	}

	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
