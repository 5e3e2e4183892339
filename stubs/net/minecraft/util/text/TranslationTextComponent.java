// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
	public TranslationTextComponent(String key) {
		// getString returns the key itself here; the game's component gives the translation from
		// the loaded language.
		super(key);
	}
}
