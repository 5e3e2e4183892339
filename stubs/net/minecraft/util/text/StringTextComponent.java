// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	/**
	 * The bare text is returned here; the game's toString also lists the component's siblings and
	 * style.
	 */
	public String toString() {
		return text;
	}
}
