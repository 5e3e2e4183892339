// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.main;

import java.util.*;
import java.util.stream.Collectors;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/** The start: loads the mod as a client with an integrated server, lets one player join, runs a few ticks, draws one HUD frame and prints what happened. */
public class Main {
	/**
	 * Unlike the game's launcher, this reads no arguments and opens no window; it runs one fixed
	 * session and returns.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft mc = new Minecraft();
		ModLoader.load(Dist.CLIENT);
		System.out.println("== Registered by the mod");
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			long n = registry.getKeys().stream().filter(k -> !k.func_110624_b().equals("minecraft")).count();
			System.out.println("  " + ((ForgeRegistry<?>) registry).getRegistryName().func_110623_a() + ": " + n);
		}
		System.out.println("  entity renderers: " + RenderingRegistry.FACTORIES.size());
		System.out.println("  particle factories: " + mc.field_71452_i.factories.keySet().stream().map(t -> t.getRegistryName()).sorted().collect(Collectors.toList()));
		MinecraftServer server = new MinecraftServer();
		System.out.println("== Worlds: " + DimensionType.getAll());
		ServerPlayerEntity player = server.func_184103_al().join(new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes("UTF-8")), "Player"));
		mc.join(server, player);
		System.out.println("== Player " + player.func_145748_c_().getString() + " joined at " + new BlockPos(player) + " in " + player.field_71093_bK);
		// The twenty ticks run back to back, without the game's twenty-per-second pacing.
		for (int i = 0; i < 20; i++)
			mc.func_71407_l();
		System.out.println("== Ran 20 ticks; day time " + server.func_71218_a(DimensionType.field_223227_a_).func_72820_D());
		System.out.println("== HUD frame " + mc.func_228018_at_().func_198107_o() + "x" + mc.func_228018_at_().func_198087_p());
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1.0f, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET));
		System.out.println("== Chat: " + player.chat);
		System.out.println("== Action bar: " + player.actionBar);
		System.out.println("== Max health " + player.func_110138_aP() + ", attack damage " + player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}
}
