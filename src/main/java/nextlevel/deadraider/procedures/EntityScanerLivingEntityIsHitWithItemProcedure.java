/*
 * Reports a hit entity's details in chat to the player who hit it, and tells a hit player that
 * they were scanned. executeProcedure needs both the target and the source entity. It then sends a
 * header, the name, health, armor, main-hand item and a footer as separate messages in that order.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class EntityScanerLivingEntityIsHitWithItemProcedure extends NextlevelModElements.ModElement {
	public EntityScanerLivingEntityIsHitWithItemProcedure(NextlevelModElements instance) {
		super(instance, 129);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null target ends the call; a warning is logged only when the key is absent,
		// not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER
						.warn("Failed to load dependency entity for procedure EntityScanerLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn(
						"Failed to load dependency sourceentity for procedure EntityScanerLivingEntityIsHitWithItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each message is sent only when the receiving player's world has field_72995_K false, so
		// a call made on the other side produces no chat.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have been scanned"), (false));
		}
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("--------Scan Results--------"),
					(false));
		}
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
			((PlayerEntity) sourceentity)
					.func_146105_b(new StringTextComponent(("Name: " + entity.func_145748_c_().getString())),
							(false));
		}
		// A non-living target has no health, so both values fall back to -1, giving "Health: -1 /
		// -1".
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("" + "Health: "
					+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + "" + " / " + ""
					+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1))), (false));
		}
		// Armor falls back to 0 for a non-living target.
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(
					"Armor: " + (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0)),
					(false));
		}
		// The stack is joined into the text through its string form; a non-living target shows the
		// empty ItemStack.
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
			((PlayerEntity) sourceentity).func_146105_b(
					new StringTextComponent("Item in Mainhand: "
							+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a)),
					(false));
		}
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("------End Scan Results-----"),
					(false));
		}
	}
}
