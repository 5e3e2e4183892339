/*
 * Hit handler that takes the struck entity from the dependency map and applies wither to it.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class NuclearSwordLivingEntityIsHitWithToolProcedure extends NextlevelModElements.ModElement {
	public NuclearSwordLivingEntityIsHitWithToolProcedure(NextlevelModElements instance) {
		super(instance, 415);
	}

	/**
	 * Radiation: the struck living entity withers for 100 ticks at amplifier 1.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure NuclearSwordLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 1 is the effect's second level; both trailing flags, ambient and show
		// particles, are off. A non-living target is left alone, and a missing entity stops
		// earlier.
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 1, (false), (false)));
	}
}
