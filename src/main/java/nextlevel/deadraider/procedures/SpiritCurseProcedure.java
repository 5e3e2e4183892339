/*
 * Puts the spirit curse on the struck entity. A player attacker loses one
 * FatigueCurseItemItem.block item. The target gets a subtitle and a title, ten calls of
 * func_213293_j, a server-wide chat line, and its SpiritualCurseActive capability flag set. The
 * call stops before any change if entity, sourceentity or world is null.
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
public class SpiritCurseProcedure extends NextlevelModElements.ModElement {
	public SpiritCurseProcedure(NextlevelModElements instance) {
		super(instance, 100);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure SpiritCurse!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SpiritCurse!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure SpiritCurse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		if (sourceentity instanceof PlayerEntity) {
			// This stack is used only inside the predicate, which matches inventory stacks by item
			// alone. It is passed to func_195408_a together with 1.
			ItemStack _stktoremove = new ItemStack(FatigueCurseItemItem.block);
			((PlayerEntity) sourceentity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
		}
		// Commands run only when field_72995_K is false and func_73046_m() returns a server. The
		// entity's own command source with func_197033_a(4) is used, so @s refers to the cursed
		// entity. The subtitle is set before the title command so that it shows along with the
		// title.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"title @s subtitle {\"text\":\"Use Flasks to slow it down!\",\"color\":\"red\"}");
		}
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"title @s title {\"text\":\"YOUR CURSED\",\"color\":\"dark_red\"}");
		}
		for (int index0 = 0; index0 < 10; index0++) {
			entity.func_213293_j(0, 1, 0);
		}
		entity.field_70133_I = true;
		// The broadcast uses ServerLifecycleHooks instead of the entity's world and is skipped
		// when no server is running. It names both entities regardless of their type.
		MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
		if (mcserv != null)
			mcserv.func_184103_al()
					.func_148539_a(new StringTextComponent((("") + entity.func_145748_c_().getString() + ("") + " HAS BEEN " + ("") + ("SPIRIT CURSED") + ("")
							+ " BY " + ("") + sourceentity.func_145748_c_().getString())));
		{
			boolean _setval = true;
			// The flag is set only if the entity has PLAYER_VARIABLES_CAPABILITY, and otherwise
			// ifPresent does nothing. syncPlayerVariables runs inside the same lambda, right after
			// the write.
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpiritualCurseActive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
