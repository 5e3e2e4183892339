/*
 * Applies a fatigue curse from a source entity to a target entity. It consumes one curse item from
 * the source player's inventory, shows a title and subtitle to the target, and sets the target's
 * motion. It then announces the curse server-wide and marks FatigueCurse in the target's player
 * variables. All three dependencies (entity, sourceentity and world) must be present before
 * anything runs.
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
import nextlevel.deadraider.item.FatigueCurseItemItem;

@NextlevelModElements.ModElement.Tag
public class FatigueCurseProcedure extends NextlevelModElements.ModElement {
	public FatigueCurseProcedure(NextlevelModElements instance) {
		super(instance, 97);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure FatigueCurse!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure FatigueCurse!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure FatigueCurse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		if (sourceentity instanceof PlayerEntity) {
			// Stacks are matched by item only, comparing func_77973_b of a fresh curse stack with
			// that of each inventory stack; the count argument 1 limits removal to one item. A
			// source that is not a player loses nothing.
			ItemStack _stktoremove = new ItemStack(FatigueCurseItemItem.block);
			((PlayerEntity) sourceentity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
		}
		// The commands run only when field_72995_K is false and a server exists. The subtitle goes
		// first because the title command shows a stored subtitle only when a title is displayed.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
					.func_197031_a().func_197033_a(4), ("title @s subtitle {" + ("\"text\":\"Use Flasks to slow it down!\",\"color\":\"red\"")
					+ "}"));
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN()
					.func_197031_a().func_197033_a(4),
					("title @s title {" + ("\"text\":\"YOUR CURSED\",\"color\":\"dark_red\"") + "}"));
		for (int index0 = 0; index0 < 10; index0++) {
			entity.func_213293_j(0, 1, 0);
		}
		entity.field_70133_I = true;
		{
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			// The broadcast needs a running server; without one it is skipped, but the capability
			// update below still runs.
			if (mcserv != null)
				mcserv.func_184103_al().func_148539_a(new StringTextComponent(
						("" + entity.func_145748_c_().getString() + "" + " HAS BEEN " + "" + "FATIGUE CURSED" + "" + " BY " + ""
								+ sourceentity.func_145748_c_().getString())));
		}
		{
			boolean _setval = (true);
			// FatigueCurse is set only if the target has the capability; a target without it is
			// left unmarked.
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FatigueCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
