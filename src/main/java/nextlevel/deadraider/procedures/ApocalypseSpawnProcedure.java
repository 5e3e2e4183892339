/*
 * Decides whether a spawn at a block position is allowed, using x, y, z and world from the
 * dependency map. It returns true only when all four world checks pass. A null or absent
 * dependency returns false before any check runs.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.world.ApocalypseEnabledGameRule;

@NextlevelModElements.ModElement.Tag
public class ApocalypseSpawnProcedure extends NextlevelModElements.ModElement {
	public ApocalypseSpawnProcedure(NextlevelModElements instance) {
		super(instance, 193);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns false on a null value but logs a warning only when the key
		// is absent, so a key mapped to null fails silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				NextlevelMod.LOGGER.warn("Failed to load dependency x for procedure ApocalypseSpawn!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				NextlevelMod.LOGGER.warn("Failed to load dependency y for procedure ApocalypseSpawn!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				NextlevelMod.LOGGER.warn("Failed to load dependency z for procedure ApocalypseSpawn!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure ApocalypseSpawn!");
			return false;
		}
		// A coordinate may arrive as an Integer or a Double, and any other boxed type makes the
		// cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// _result starts true and each failing test clears it, so all four tests always run
			// with no early exit.
			boolean _result = true;
			if (world.func_201672_e().func_72935_r())
				_result = false;
			// (int) truncates toward zero, so x = -0.5 maps to block 0, not -1; the value from
			// func_201696_r must be at most 8.
			if (!(world.func_201696_r(new BlockPos((int) x, (int) y, (int) z)) <= 8))
				_result = false;
			// Also requires ChaosNight to be set in the map variables and the
			// ApocalypseEnabledGameRule rule to read true.
			if (!NextlevelModVariables.MapVariables.get(world).ChaosNight)
				_result = false;
			if (!(world.func_201672_e().func_82736_K().func_223586_b(ApocalypseEnabledGameRule.gamerule)))
				_result = false;
			return _result;
		}
	}
}
