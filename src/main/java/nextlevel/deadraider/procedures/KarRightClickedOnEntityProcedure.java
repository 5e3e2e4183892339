/*
 * Right-click handler on the Kar that takes the clicked entity and the clicker from the dependency
 * map and sends the clicker a hint that names the Kar.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class KarRightClickedOnEntityProcedure extends NextlevelModElements.ModElement {
	public KarRightClickedOnEntityProcedure(NextlevelModElements instance) {
		super(instance, 412);
	}

	/**
	 * Tells the player who just got into the Kar how to get out, on the action bar.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure KarRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure KarRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// entity is the Kar being clicked and sourceentity the one who clicked it; only the latter
		// receives the message.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		{
			// Server side only, so the message is not sent twice.
			Entity _ent = sourceentity;
			if (_ent instanceof PlayerEntity && !_ent.field_70170_p.field_72995_K)
				((PlayerEntity) _ent).func_146105_b(new StringTextComponent((("Sneak to get out of the ")) + entity.func_145748_c_().getString()), (true));
		}
	}
}
