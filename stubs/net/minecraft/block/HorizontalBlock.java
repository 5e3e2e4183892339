// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class HorizontalBlock extends Block {
	public static final DirectionProperty field_185512_D = new DirectionProperty("facing");

	protected HorizontalBlock(Block.Properties properties) {
		super(properties);
		// Every subclass gets north as its default facing here; the game's HorizontalBlock
		// constructor sets no default state.
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH));
	}
}
