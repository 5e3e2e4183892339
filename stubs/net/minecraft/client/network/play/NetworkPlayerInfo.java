// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.network.play;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private final GameProfile profile;
	private GameType gameType;

	/**
	 * The game builds this from a player list packet entry, not from a profile and a mode.
	 */
	public NetworkPlayerInfo(GameProfile profile, GameType gameType) {
		this.profile = profile;
		this.gameType = gameType;
	}

	public GameProfile func_178845_a() {
		return profile;
	}

	public GameType func_178848_b() {
		return gameType;
	}

	public void setGameType(GameType type) {
		this.gameType = type;
	}
}
