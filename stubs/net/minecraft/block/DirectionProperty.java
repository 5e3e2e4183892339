// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

/**
 * Only a name here; the game's property also holds its allowed directions.
 */
public class DirectionProperty {
	public final String name;

	public DirectionProperty(String name) {
		this.name = name;
	}
}
