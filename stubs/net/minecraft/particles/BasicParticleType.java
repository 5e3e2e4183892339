// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}

	public BasicParticleType func_197554_b() {
		return this;
	}
}
