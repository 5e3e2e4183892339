// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Delivers messages in-process: a message sent to a player is encoded into a buffer, decoded again and handed to its handler
 * on the client side, if that player has a client connected.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private static class Registration<M> {
		BiConsumer<M, PacketBuffer> encoder;
		Function<PacketBuffer, M> decoder;
		BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
	}

	/**
	 * The index is ignored here, while Forge writes it as the message's discriminator on the wire.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Registration<M> r = new Registration<>();
		r.encoder = encoder;
		r.decoder = decoder;
		r.handler = handler;
		byType.put(type, r);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Registration<M> r = (Registration<M>) byType.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass());
		for (ServerPlayerEntity player : target.players()) {
			if (player.field_71135_a == null || player.field_71135_a.client == null)
				continue;
			PacketBuffer buf = new PacketBuffer();
			r.encoder.accept(message, buf);
			M copy = r.decoder.apply(buf);
			NetworkEvent.Context ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null);
			// The handler runs at once on the sending thread here, while Forge calls it on the
			// receiving side's network thread.
			r.handler.accept(copy, () -> ctx);
		}
	}
}
