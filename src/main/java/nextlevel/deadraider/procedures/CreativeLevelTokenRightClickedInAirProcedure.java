/*
 * Takes one creative level token from a player and sets four level variables to fixed large
 * values. VitalityLevel, AttackLevel and ToughLevel become 9.085729058320325E11, and LuckLevel
 * becomes 1.0E32. Each value is written and synced separately through the player-variables
 * capability, and then a chat hint is sent.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.item.CreativeLevelTokenItem;

@NextlevelModElements.ModElement.Tag
public class CreativeLevelTokenRightClickedInAirProcedure extends NextlevelModElements.ModElement {
	public CreativeLevelTokenRightClickedInAirProcedure(NextlevelModElements instance) {
		super(instance, 133);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure CreativeLevelTokenRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a player loses a token, but a non-player entity that carries the capability still
		// gets the new levels.
		if (entity instanceof PlayerEntity) {
			ItemStack stackToRemove = new ItemStack(CreativeLevelTokenItem.block);
			((PlayerEntity) entity).field_71071_by
					.func_195408_a(p -> stackToRemove.func_77973_b() == p.func_77973_b(), 1);
		}
		{
			// Each block does its own capability lookup and syncPlayerVariables call, so four
			// syncs are sent; an entity without the capability is left unchanged with no error.
			double _setval = 9.085729058320325E11;
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VitalityLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1.0E32;
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LuckLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 9.085729058320325E11;
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 9.085729058320325E11;
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ToughLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The hint goes only to a player, and only when field_72995_K is false.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Check your stats with \"P\""), (false));
	}
}
