// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
