/*
 * Spends a LevelTokenItem to raise AttackLevel by 1. For a player it calls func_71053_j and then
 * removes at most one matching token from field_71071_by. Finally it stores the increased level in
 * the capability and syncs it.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.item.LevelTokenItem;

@NextlevelModElements.ModElement.Tag
public class UpAttackProcedure extends NextlevelModElements.ModElement {
	public UpAttackProcedure(NextlevelModElements instance) {
		super(instance, 78);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure UpAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof PlayerEntity))
			((PlayerEntity) entity).func_71053_j();
		if (entity instanceof PlayerEntity) {
			// Stacks match on func_77973_b alone, so the count or other data on this template
			// stack play no part. The trailing 1 limits removal to a single item.
			ItemStack _stktoremove = new ItemStack(LevelTokenItem.block);
			((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
		}
		{
			// The level rises even when the player had no token to remove. The value comes from
			// the current AttackLevel, so 4.0 becomes 5.0. Without the capability a fresh
			// PlayerVariables supplies the base, and ifPresent skips the write.
			double _setval = ((entity
					.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NextlevelModVariables.PlayerVariables())).AttackLevel
							+ 1);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
