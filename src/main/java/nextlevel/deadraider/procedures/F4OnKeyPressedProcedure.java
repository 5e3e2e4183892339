/*
 * Flips the Debug flag stored in an entity's PLAYER_VARIABLES_CAPABILITY and syncs the new value.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;

@NextlevelModElements.ModElement.Tag
public class F4OnKeyPressedProcedure extends NextlevelModElements.ModElement {
	public F4OnKeyPressedProcedure(NextlevelModElements instance) {
		super(instance, 120);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure F4OnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse supplies a fresh PlayerVariables only so that
		// Debug can be read, and the ifPresent below writes nothing, so the call has no effect.
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).Debug))) {
			{
				boolean _setval = (false);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							// The sync happens inside the lambda, so the changed flag is sent only
							// when the capability exists.
							capability.Debug = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if (!(((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).Debug))) {
			{
				// This branch is reached only when Debug was false, so together the two branches
				// toggle the flag.
				boolean _setval = (true);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Debug = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
