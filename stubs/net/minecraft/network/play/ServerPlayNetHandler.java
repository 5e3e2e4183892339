// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.network.play;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.world.GameType;

/** The server side of a player's connection: records every packet sent; a game mode change and the player's own motion reach the connected client. */
public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;
	public final List<IPacket<?>> sent = new ArrayList<>();
	/** The client this player plays on, if one is connected in this process. */
	public Minecraft client;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	public void func_147359_a(IPacket<?> packet) {
		sent.add(packet);
		if (client != null && packet instanceof SChangeGameStatePacket && ((SChangeGameStatePacket) packet).state == 3)
			client.func_147114_u().func_175102_a(field_147369_b.func_110124_au()).setGameType(GameType.func_77146_a((int) ((SChangeGameStatePacket) packet).value));
		else if (client != null && packet instanceof SEntityVelocityPacket)
			client.field_71439_g.func_213317_d(((SEntityVelocityPacket) packet).motion);
	}
}
