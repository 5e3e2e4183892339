/*
 * Clears the curse flags an entity carries after it eats the cure food. WeakeningCurse,
 * BlindingCurse, WitheringCurse, FatigueCurse, SpiritualCurseActive and UnstableCurse are each set
 * false and synced. A player then gets func_82242_a(5) and a chat message.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;

@NextlevelModElements.ModElement.Tag
public class CureFoodEatenProcedure extends NextlevelModElements.ModElement {
	public CureFoodEatenProcedure(NextlevelModElements instance) {
		super(instance, 281);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure CureFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each flag uses its own capability lookup and its own syncPlayerVariables call, six
			// syncs in all, and a flag that is already false is still written and synced.
			boolean _setval = (false);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WeakeningCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (false);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BlindingCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (false);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WitheringCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (false);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FatigueCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (false);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpiritualCurseActive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (false);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UnstableCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A non-player entity skips this call and the message but still has its flags cleared if
		// it carries the capability.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_82242_a(5);
		// The message is sent only when field_72995_K is false.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("You feel as if a burden was lifted off you"), (false));
	}
}
