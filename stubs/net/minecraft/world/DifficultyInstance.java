// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world;

/**
 * Holds no values here, unlike the game's instance, which carries the difficulty for the position.
 */
public class DifficultyInstance {
}
