/*
 * Applies the result of eating the unstable cure. A living entity gets an Effects.field_76431_k
 * effect for 60 ticks at amplifier 1, with both trailing flags false, and a player is sent four
 * warning lines. Each of five curse flags in the PlayerVariables capability is then cleared on its
 * own coin flip, and each removal is announced. UnstableCurse is set to true last, and every
 * capability write is synced at once.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;

@NextlevelModElements.ModElement.Tag
public class UnstableCureFoodEatenProcedure extends NextlevelModElements.ModElement {
	public UnstableCureFoodEatenProcedure(NextlevelModElements instance) {
		super(instance, 279);
	}

	/**
	 * Only the entity is needed. A null value returns without logging, and a missing key logs a
	 * warning first.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure UnstableCureFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity skips the effect but still goes through the curse flips and the
		// UnstableCurse write below.
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 60, 1, (false), (false)));
		// The four lines share the same player and field_72995_K guard, so either all of them are
		// sent or none is.
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("That was a bad idea...")), (false));
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("The Curses below the line were removed")), (false));
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("but one was added...")), (false));
		if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent(("-----------------------------------------------------------")), (false));
		// Each flip uses its own new Random, so each curse is cleared with chance 1/2,
		// independently of the others. For example, all five are cleared with chance 1/32, and
		// none is cleared with chance 1/32 as well.
		if ((new Random()).nextBoolean()) {
			{
				boolean _setval = (false);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WeakeningCurse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The removal message does not check whether the capability existed, so a player
			// without it is still told the curse was removed.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("--Weakening Curse was removed")), (false));
		}
		if ((new Random()).nextBoolean()) {
			{
				boolean _setval = (false);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlindingCurse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("--Blinding Curse was removed")), (false));
		}
		if ((new Random()).nextBoolean()) {
			{
				boolean _setval = (false);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WitheringCurse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("--Withering Curse was removed")), (false));
		}
		if ((new Random()).nextBoolean()) {
			{
				boolean _setval = (false);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FatigueCurse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("--Fatigue Curse was removed")), (false));
		}
		if ((new Random()).nextBoolean()) {
			{
				boolean _setval = (false);
				entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// SpiritualCurseActive is the flag reported as "Spirit Curse" in the message
					// below.
					capability.SpiritualCurseActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("--Spirit Curse was removed")), (false));
		}
		{
			// Runs after all five flips, so UnstableCurse ends true whatever they gave, even when
			// no curse was removed.
			boolean _setval = (true);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UnstableCurse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
