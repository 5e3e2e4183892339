/*
 * Hit handler that takes the struck entity from the dependency map and sets its health to zero.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class ThirtySevenAxeLivingEntityIsHitWithToolProcedure extends NextlevelModElements.ModElement {
	public ThirtySevenAxeLivingEntityIsHitWithToolProcedure(NextlevelModElements instance) {
		super(instance, 416);
	}

	/**
	 * Sets the struck living entity's health to 0.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure ThirtySevenAxeLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Health is set directly rather than through damage, so armor and resistance effects do
		// not reduce it; a non-living entity is skipped.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j(0);
	}
}
