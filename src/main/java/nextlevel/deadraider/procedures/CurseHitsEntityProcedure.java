/*
 * Handles a curse hitting an entity by sending a player source the text "You have to hit a
 * Player". Nothing else changes on either entity, and the target is never read.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class CurseHitsEntityProcedure extends NextlevelModElements.ModElement {
	public CurseHitsEntityProcedure(NextlevelModElements instance) {
		super(instance, 91);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CurseHitsEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A non-player source, or a call where field_72995_K is true, has no effect at all.
		if (sourceentity instanceof PlayerEntity) {
			if (!sourceentity.field_70170_p.field_72995_K)
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("You have to hit a Player"), (false));
		}
	}
}
