// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.world.World;

/** A particle made on a client world: its world, place and motion; nothing is drawn. */
public abstract class Particle {
	public final World field_187122_b;
	public double field_187126_f, field_187127_g, field_187128_h;
	public double field_187129_i, field_187130_j, field_187131_k;
	protected final Random field_187136_p = new Random();

	/**
	 * Unlike the game, no size or random lifetime is set here.
	 */
	protected Particle(World world, double x, double y, double z) {
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
	}

	public abstract IParticleRenderType func_217558_b();
}
