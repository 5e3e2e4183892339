// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.gui;

import java.util.*;

/** Draws nothing: each string is recorded with its place and colour, and printed. */
public class FontRenderer {
	public static class Drawn {
		public final String text;
		public final float x, y;
		public final int color;

		Drawn(String text, float x, float y, int color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}

		public String toString() {
			return "\"" + text + "\" at (" + (int) x + ", " + (int) y + ") colour " + color;
		}
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public int func_211126_b(String text, float x, float y, int color) {
		Drawn d = new Drawn(text, x, y, color);
		drawn.add(d);
		System.out.println("[HUD] " + d);
		// Width here is a flat six per character, while the game adds up each glyph's own width.
		return (int) x + text.length() * 6;
	}
}
