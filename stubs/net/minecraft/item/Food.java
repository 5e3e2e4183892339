// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.item;

public class Food {
	private final int healing;

	/**
	 * Saturation is discarded.
	 */
	public Food(int healing, float saturation) {
		this.healing = healing;
	}

	public int func_221466_a() {
		return healing;
	}
}
