// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.ai.goal;

/** AI is not rebuilt: a goal's own start and continue checks answer true. */
public abstract class Goal {
	/**
	 * Abstract in Minecraft, where each goal supplies its own check.
	 */
	public boolean func_75250_a() {
		return true;
	}

	public boolean func_75253_b() {
		return true;
	}
}
