// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
	private final Goal goal;

	public PrioritizedGoal(int priority, Goal goal) {
		// Priority is dropped, unlike Minecraft.
		this.goal = goal;
	}

	public Goal func_220772_j() {
		return goal;
	}
}
