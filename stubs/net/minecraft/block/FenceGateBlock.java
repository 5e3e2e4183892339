// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceGateBlock extends HorizontalBlock {
	public FenceGateBlock(Block.Properties properties) {
		super(properties);
	}

	/** A gate lines up with a fence on side direction when it faces across that side. */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		Direction facing = state.func_177229_b(field_185512_D);
		// A state with no facing gives false here instead of the game's exception on reading a
		// missing property.
		return facing != null && facing.func_176740_k() != direction.func_176740_k();
	}
}
