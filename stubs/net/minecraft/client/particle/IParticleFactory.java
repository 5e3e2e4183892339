// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.particle;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public interface IParticleFactory<T extends IParticleData> {
	Particle func_199234_a(T type, World world, double x, double y, double z, double vx, double vy, double vz);
}
