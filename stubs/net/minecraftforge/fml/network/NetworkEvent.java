// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/**
		 * Runs the task at once on the calling thread; Forge queues it for the main thread and
		 * returns a future.
		 */
		public void enqueueWork(Runnable r) {
			r.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
