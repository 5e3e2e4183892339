/*
 * Condition procedure that reads the entity from the dependency map and answers whether it is
 * untamed.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class IsNotTamedProcedure extends NextlevelModElements.ModElement {
	public IsNotTamedProcedure(NextlevelModElements instance) {
		super(instance, 410);
	}

	/**
	 * True unless the entity is a tameable entity that has been tamed. Any other entity counts as
	 * not tamed.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure IsNotTamed!");
			// A missing entity gives false, the same answer as a tamed one, so callers cannot tell
			// these cases apart.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example a cow, which is not tameable, gives true.
		return (!((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70909_n() : false));
	}
}
