// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.gui.widget.button;

public class CheckboxButton {
	private boolean checked;

	/**
	 * Only the starting state is kept, and nothing here toggles it, unlike the game's checkbox.
	 */
	public CheckboxButton(int x, int y, int width, int height, String message, boolean checked) {
		this.checked = checked;
	}

	public boolean func_212942_a() {
		return checked;
	}
}
