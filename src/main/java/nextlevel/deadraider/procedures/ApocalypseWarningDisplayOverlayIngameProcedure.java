/*
 * Returns whether the apocalypse warning overlay should show for a world. A null world dependency
 * returns false, with a warning logged only when the key is absent.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.world.ApocalypseEnabledGameRule;

@NextlevelModElements.ModElement.Tag
public class ApocalypseWarningDisplayOverlayIngameProcedure extends NextlevelModElements.ModElement {
	public ApocalypseWarningDisplayOverlayIngameProcedure(NextlevelModElements instance) {
		super(instance, 195);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure ApocalypseWarningDisplayOverlayIngame!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// True only when ChaosNight is not yet set and the game rule reads true; because &&
		// short-circuits, the rule is read only when ChaosNight is false.
		return ((!NextlevelModVariables.MapVariables.get(world).ChaosNight) && (world.func_201672_e().func_82736_K().func_223586_b(ApocalypseEnabledGameRule.gamerule)));
	}
}
