// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.particle;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class SpriteTexturedParticle extends Particle {
	/**
	 * Holds a texture name, where the game keeps an atlas sprite.
	 */
	public ResourceLocation field_217569_E;

	protected SpriteTexturedParticle(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/** Picks one sprite of the set at random. */
	protected void func_217568_a(IAnimatedSprite sprites) {
		this.field_217569_E = sprites.func_217590_a(field_187136_p);
	}
}
