// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect potion) {
		this(potion, 0, 0);
	}

	public EffectInstance(Effect potion, int duration) {
		this(potion, duration, 0);
	}

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** One tick; false once the effect has run out. */
	public boolean func_76455_a() {
		// Only counts down and applies nothing, and zero still drops to -1; the game stops at
		// zero.
		return --duration > 0;
	}

	public String toString() {
		return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
