// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;
import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.GameRules;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** The integrated server: one world per dimension type (those the mod registers too), a shared set of rules, the player list. */
public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final GameRules rules = new GameRules();

	public MinecraftServer() {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent(new HashSet<>()));
		for (DimensionType type : DimensionType.getAll())
			worlds.put(type, new ServerWorld(this, type, rules));
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return worlds.get(type);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	/** One server tick: each world's time goes on and its entities tick, between WorldTickEvent START and END. */
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		for (ServerWorld world : worlds.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
			// Day time always advances here; the game advances it only while the daylight-cycle
			// rule is on.
			world.func_72877_b(world.func_72820_D() + 1);
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
		}
	}
}
