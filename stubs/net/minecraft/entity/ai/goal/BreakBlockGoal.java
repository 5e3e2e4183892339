// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

public class BreakBlockGoal extends Goal {
	public final Block block;

	/**
	 * Only the block is kept, unlike Minecraft's goal.
	 */
	public BreakBlockGoal(Block block, CreatureEntity mob, double speed, int yMax) {
		this.block = block;
	}
}
