// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
