/*
 * Overlay condition that reports the Debug flag kept in the entity's player-variables capability;
 * it only reads the flag and never changes it.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;

@NextlevelModElements.ModElement.Tag
public class LevelDebugDisplayOverlayIngameProcedure extends NextlevelModElements.ModElement {
	public LevelDebugDisplayOverlayIngameProcedure(NextlevelModElements instance) {
		super(instance, 411);
	}

	/**
	 * True while the entity's Debug flag is on (the flag F4OnKeyPressedProcedure toggles).
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity returns false, so the overlay stays hidden rather than failing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure LevelDebugDisplayOverlayIngame!");
			return false;
		}
		// The fallback object is only read and then dropped; nothing is attached to the entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability a fresh PlayerVariables is read, whose Debug is false.
		return (((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).Debug));
	}
}
