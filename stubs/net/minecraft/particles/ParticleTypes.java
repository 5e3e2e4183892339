// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197627_t = register("field_197627_t");

	private static BasicParticleType register(String name) {
		BasicParticleType t = new BasicParticleType(false);
		t.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.PARTICLE_TYPES.register(t);
		return t;
	}
}
