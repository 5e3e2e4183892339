// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {

		/**
		 * The world is dropped here; the game's builder keeps it to build the loot context.
		 */
		public Builder(ServerWorld world) {
		}
	}
}
