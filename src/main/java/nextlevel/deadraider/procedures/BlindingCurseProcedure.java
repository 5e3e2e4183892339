/*
 * Curses a target entity on behalf of a source entity, and does nothing unless entity,
 * sourceentity and world are all present and non-null. A player source loses one
 * BlindingCurseItemItem. The target is then shown a subtitle and a title through server commands,
 * gets ten func_213293_j(0, 1, 0) calls, and is named in a broadcast message. Finally its
 * BlindingCurse player variable is set.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.item.BlindingCurseItemItem;

@NextlevelModElements.ModElement.Tag
public class BlindingCurseProcedure extends NextlevelModElements.ModElement {
	public BlindingCurseProcedure(NextlevelModElements instance) {
		super(instance, 95);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure BlindingCurse!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BlindingCurse!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure BlindingCurse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		// The match compares items only, so a stack of that item counts whatever its size; a
		// non-player source keeps its inventory but the curse still applies.
		if (sourceentity instanceof PlayerEntity) {
			ItemStack stackToRemove = new ItemStack(BlindingCurseItemItem.block);
			((PlayerEntity) sourceentity).field_71071_by
					.func_195408_a(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 1);
		}
		{
			Entity entityRef = (entity);
			// Each command runs only when field_72995_K is false and func_73046_m returns a
			// server; otherwise that title step is skipped.
			if (!entityRef.field_70170_p.field_72995_K && entityRef.field_70170_p.func_73046_m() != null) {
				entityRef.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityRef.func_195051_bN().func_197031_a().func_197033_a(4),
						("title @s subtitle " + "{\"text\":\"Use Flasks to slow it down!\",\"color\":\"red\"}"));
			}
		}
		{
			Entity entityRef = (entity);
			if (!entityRef.field_70170_p.field_72995_K && entityRef.field_70170_p.func_73046_m() != null) {
				entityRef.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entityRef.func_195051_bN().func_197031_a().func_197033_a(4),
						("title @s title " + "{\"text\":\"YOUR CURSED\",\"color\":\"dark_red\"}"));
			}
		}
		// Makes ten identical calls, so whatever func_213293_j(0, 1, 0) applies happens ten times
		// in a row.
		for (int index0 = 0; index0 < 10; index0++) {
			entity.func_213293_j(0, 1, 0);
		}
		entity.field_70133_I = true;
		MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
		// Skipped when no server is running; the text reads "<target name> HAS BEEN BLINDING
		// CURSED BY <source name>".
		if (mcserv != null)
			mcserv.func_184103_al().func_148539_a(new StringTextComponent(((entity.func_145748_c_().getString() + "" + " HAS BEEN " + "" + "BLINDING CURSED" + "" + " BY " + "") + sourceentity.func_145748_c_().getString())));
		{
			boolean _setval = (true);
			// An entity without the player-variables capability gets no flag and no sync, and no
			// error is raised.
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlindingCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
