// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.world;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ClientWorld extends World {
	/** The particles made on this world. */
	public final List<Particle> particles = new ArrayList<>();

	public ClientWorld(DimensionType type) {
		super(type, true, new GameRules());
	}

	/** Makes the particle through the factory registered for its type and keeps it; a type with no factory makes none. */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
		// The particle is always made, without the game's camera-distance and particle-setting
		// checks.
		Particle made = Minecraft.func_71410_x().field_71452_i.makeParticle(particle, this, x, y, z, dx, dy, dz);
		if (made != null)
			particles.add(made);
	}
}
