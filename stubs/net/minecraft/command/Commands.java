// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.command;

import java.util.regex.*;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Runs the commands the mod sends: "title @s title|subtitle <json text>". */
public class Commands {
	private static final Pattern TITLE = Pattern.compile("title\\s+@s\\s+(title|subtitle)\\s+(\\{.*\\})\\s*");
	private static final Pattern TEXT = Pattern.compile("\"text\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	public int func_197059_a(CommandSource source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		Matcher m = TITLE.matcher(command);
		if (!m.matches() || source.permissionLevel() < 2)
			return 0;
		// Only the first "text" value is taken, not the whole JSON text that the game would parse.
		Matcher t = TEXT.matcher(m.group(2));
		if (!(source.func_197022_f() instanceof ServerPlayerEntity) || !t.find())
			return 0;
		ServerPlayerEntity player = (ServerPlayerEntity) source.func_197022_f();
		if (m.group(1).equals("title"))
			player.title = t.group(1);
		else
			player.subtitle = t.group(1);
		return 1;
	}
}
