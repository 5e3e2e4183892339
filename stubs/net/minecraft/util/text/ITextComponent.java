// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();

	default String func_150254_d() {
		return getString();
	}

	default String getFormattedText() {
		return getString();
	}
}
