// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

/**
 * No powered or face state here, unlike the game's wooden button.
 */
public class WoodButtonBlock extends Block {
	public WoodButtonBlock(Block.Properties properties) {
		super(properties);
	}
}
