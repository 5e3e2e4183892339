// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

/**
 * No decay or distance state here, unlike the game's leaves.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(Block.Properties properties) {
		super(properties);
	}
}
