// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerAbilities;

public enum GameType {
	NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

	private final int id;

	/**
	 * The name is dropped in this stub; the game's GameType keeps it and returns it from getName.
	 */
	GameType(int id, String name) {
		this.id = id;
	}

	public int func_77148_a() {
		return id;
	}

	public static GameType func_77146_a(int id) {
		for (GameType t : values())
			if (t.id == id)
				return t;
		return SURVIVAL;
	}

	public boolean func_82752_c() {
		return this == ADVENTURE || this == SPECTATOR;
	}

	public void func_77147_a(PlayerAbilities a) {
		if (this == CREATIVE) {
			a.field_75101_c = true;
			a.field_75098_d = true;
			a.field_75102_a = true;
		} else if (this == SPECTATOR) {
			a.field_75101_c = true;
			a.field_75098_d = false;
			a.field_75102_a = true;
			a.field_75100_b = true;
		} else {
			a.field_75101_c = false;
			a.field_75098_d = false;
			a.field_75102_a = false;
			a.field_75100_b = false;
		}
		a.field_75099_e = !func_82752_c();
	}
}
