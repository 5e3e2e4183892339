// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class CommandSource {
	private final Entity entity;
	private final World world;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(Entity entity, World world, int permissionLevel, boolean feedbackDisabled) {
		this.entity = entity;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() {
		// This always makes a new source; the game hands back the same one when nothing changes.
		return new CommandSource(entity, world, permissionLevel, true);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, world, level, feedbackDisabled);
	}

	public Entity func_197022_f() {
		return entity;
	}

	public int permissionLevel() {
		return permissionLevel;
	}
}
