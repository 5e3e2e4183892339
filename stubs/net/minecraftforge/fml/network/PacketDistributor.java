// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** Where a message goes: one player's client, or every client. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, null);
	}

	public static class PacketTarget {
		public final PacketDistributor<?> distributor;
		public final Object target;

		PacketTarget(PacketDistributor<?> distributor, Object target) {
			this.distributor = distributor;
			this.target = target;
		}

		/**
		 * Forge's PacketTarget sends packets over connections, but this one only lists recipients:
		 * the given player, otherwise every player on the current server, or nobody before a
		 * server starts.
		 */
		public List<ServerPlayerEntity> players() {
			if (target instanceof ServerPlayerEntity)
				return Collections.singletonList((ServerPlayerEntity) target);
			MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
			return server == null ? Collections.emptyList() : server.func_184103_al().func_181057_v();
		}
	}
}
