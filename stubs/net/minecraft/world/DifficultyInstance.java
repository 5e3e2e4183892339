// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world;

public class DifficultyInstance {
	public float func_180168_b() {
		return 1.0f;
	}
}
