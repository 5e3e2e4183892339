// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client;

public class MainWindow {
	private final int width, height;

	public MainWindow(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Returns the fixed size given at construction, 427 by 240 from Minecraft, instead of
	 * following a real window.
	 */
	public int func_198107_o() {
		return width;
	}

	public int func_198087_p() {
		return height;
	}
}
