/*
 * Counts down a shared map-level countdown on every world tick toward a lasting chaos-night state,
 * but only while the apocalypse game rule is on. The tick handler packs the world and event into a
 * dependency map and passes it to executeProcedure. That method reads and writes
 * ChaosNightCountdown and ChaosNight through MapVariables and syncs after each write. When the
 * countdown is at zero it broadcasts the chaos-night warnings once. After that the countdown goes
 * negative and ChaosNight stays true.
 */
package nextlevel.deadraider.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.world.ApocalypseEnabledGameRule;

@NextlevelModElements.ModElement.Tag
public class DaysProcedure extends NextlevelModElements.ModElement {
	public DaysProcedure(NextlevelModElements instance) {
		super(instance, 189);
		// Registering on the Forge event bus is what lets onWorldTick receive tick events; without
		// it the countdown never moves.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Only the END phase is handled, so each world tick runs the procedure once rather than
		// twice, lowering the countdown by one per call.
		if (event.phase == TickEvent.Phase.END) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", event.world);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently; a warning is logged only when the key is
		// missing entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure Days!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if ((world.func_201672_e().func_82736_K().func_223586_b(ApocalypseEnabledGameRule.gamerule))) {
			// At exactly zero the broadcasts fire, ChaosNight is set, and the countdown is stored
			// as -1, so every later call takes the else branch and the broadcasts are not
			// repeated.
			if (((NextlevelModVariables.MapVariables.get(world).ChaosNightCountdown) == 0)) {
				NextlevelMod.LOGGER.info("CHAOS NIGHT INITIATED");
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al()
								.func_148539_a(new StringTextComponent("Next Nightfall the world will fall into chaos"));
				}
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al()
								.func_148539_a(new StringTextComponent("All nights beyond now will be the same"));
				}
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_148539_a(new StringTextComponent("Bombs will fall from the sky"));
				}
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_148539_a(new StringTextComponent("Animals will turn hostile"));
				}
				{
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_148539_a(new StringTextComponent("It's the apocalypse!"));
				}
				NextlevelModVariables.MapVariables.get(world).ChaosNight = true;
				NextlevelModVariables.MapVariables.get(world).syncData(world);
				NextlevelModVariables.MapVariables.get(world).ChaosNightCountdown = NextlevelModVariables.MapVariables
						.get(world).ChaosNightCountdown - 1;
				NextlevelModVariables.MapVariables.get(world).syncData(world);
			} else {
				NextlevelModVariables.MapVariables.get(world).ChaosNightCountdown = NextlevelModVariables.MapVariables
						.get(world).ChaosNightCountdown - 1;
				NextlevelModVariables.MapVariables.get(world).syncData(world);
				// Trace: 3 becomes 2, which is still above 1, so ChaosNight is false; 2 becomes 1
				// and 1 becomes 0, and both set it true; from -1 downward no value exceeds 1, so
				// it stays true.
				if (((NextlevelModVariables.MapVariables.get(world).ChaosNightCountdown) > 1)) {
					NextlevelModVariables.MapVariables.get(world).ChaosNight = false;
					NextlevelModVariables.MapVariables.get(world).syncData(world);
				} else {
					NextlevelModVariables.MapVariables.get(world).ChaosNight = true;
					NextlevelModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
