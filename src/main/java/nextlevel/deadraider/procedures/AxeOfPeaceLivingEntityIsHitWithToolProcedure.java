/*
 * Hit handler that takes the attacker and the axe stack from the dependency map, weakens the
 * attacker if it is living, then wears the stack by one point.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class AxeOfPeaceLivingEntityIsHitWithToolProcedure extends NextlevelModElements.ModElement {
	public AxeOfPeaceLivingEntityIsHitWithToolProcedure(NextlevelModElements instance) {
		super(instance, 414);
	}

	/**
	 * A peace axe used for violence: the attacker is weakened and the axe takes one more point of
	 * damage.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged and a key mapped to null returns silently; in both cases nothing
		// else happens.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AxeOfPeaceLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				NextlevelMod.LOGGER.warn("Failed to load dependency itemstack for procedure AxeOfPeaceLivingEntityIsHitWithTool!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The 100-tick weakness is at amplifier 0 with the ambient and particle flags off; the
		// wear in the block below is not under this if, so a non-living attacker still wears the
		// axe.
		if ((sourceentity instanceof LivingEntity))
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0, (false), (false)));
		{
			ItemStack _ist = ((itemstack));
			// On breaking, the tool loses one item and has its damage reset to 0.
			if (_ist.func_96631_a(1, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
	}
}
