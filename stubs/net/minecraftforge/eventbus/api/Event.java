// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.eventbus.api;

public class Event {
	/**
	 * Always false here; Forge's Event returns the flag set by setCanceled.
	 */
	public boolean isCanceled() {
		return false;
	}
}
