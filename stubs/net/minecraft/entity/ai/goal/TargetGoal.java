// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {

	/**
	 * The mob is not kept, unlike Minecraft.
	 */
	public TargetGoal(MobEntity mob) {
	}
}
