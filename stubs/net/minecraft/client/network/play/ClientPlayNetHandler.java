// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.network.play;

import java.util.*;

public class ClientPlayNetHandler {
	private final Map<UUID, NetworkPlayerInfo> players = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return players.get(id);
	}

	/**
	 * The game has no such method and fills its map from player list packets; here callers add the
	 * entries.
	 */
	public void addPlayer(NetworkPlayerInfo info) {
		players.put(info.func_178845_a().getId(), info);
	}
}
