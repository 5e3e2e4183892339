// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package com.mojang.authlib;

import java.util.*;

/**
 * Unlike authlib's GameProfile, equals is not overridden here, so two profiles with the same id
 * and name are not equal.
 */
public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
