// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.util;

/**
 * Nothing here differs from the game's enum that needs noting.
 */
public enum SoundCategory {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
