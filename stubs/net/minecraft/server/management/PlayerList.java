// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.server.management;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

/** The players on the server; broadcasts are printed, kept, and shown in each player's chat. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<UUID, CompoundNBT> saved = new HashMap<>();
	public final List<String> broadcasts = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	/** A player logs in: made in the overworld at its spawn in survival, then its saved data (if any) is read. */
	public ServerPlayerEntity join(GameProfile profile) {
		ServerWorld world = server.func_71218_a(DimensionType.field_223227_a_);
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, profile, new PlayerInteractionManager());
		BlockPos spawn = world.func_175694_M();
		player.func_70107_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5);
		CompoundNBT nbt = saved.get(profile.getId());
		if (nbt != null)
			player.func_70020_e(nbt);
		// Survival is set after the saved data is read, so a saved game mode is lost on rejoin;
		// the game restores the saved mode.
		player.func_71033_a(GameType.SURVIVAL);
		players.add(player);
		world.func_217376_c(player);
		return player;
	}

	public void func_72391_b(ServerPlayerEntity player) {
		saved.put(player.func_110124_au(), player.func_189511_e(new CompoundNBT()));
	}

	public void func_72367_e(ServerPlayerEntity player) {
		func_72391_b(player);
		// Other players get no player-list removal packet here, unlike the game.
		player.field_70170_p.removeEntity(player);
		players.remove(player);
	}

	public void func_148539_a(ITextComponent message) {
		String text = message.getString();
		broadcasts.add(text);
		System.out.println("[CHAT] " + text);
		for (ServerPlayerEntity p : players)
			p.func_145747_a(message);
	}
}
