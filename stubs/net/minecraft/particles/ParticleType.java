// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {

	/**
	 * The flag is dropped; the game keeps it as alwaysShow.
	 */
	protected ParticleType(boolean alwaysShow) {
	}
}
