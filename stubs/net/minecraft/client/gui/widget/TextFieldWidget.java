// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;

public class TextFieldWidget {
	private String text = "";

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, String message) {
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		// The text is stored as given, with no length limit or cursor update as in the game.
		this.text = text;
	}
}
