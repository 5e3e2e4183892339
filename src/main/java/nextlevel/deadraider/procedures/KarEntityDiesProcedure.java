/*
 * Death handler that reads a position and a world from the dependency map and spawns one Kar spawn
 * egg there as a dropped item. All four entries must be present and non-null; otherwise it returns
 * at once, logging only the keys that are absent.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class KarEntityDiesProcedure extends NextlevelModElements.ModElement {
	public KarEntityDiesProcedure(NextlevelModElements instance) {
		super(instance, 413);
	}

	/**
	 * Drops one Kar spawn egg where the Kar was destroyed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				NextlevelMod.LOGGER.warn("Failed to load dependency x for procedure KarEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				NextlevelMod.LOGGER.warn("Failed to load dependency y for procedure KarEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				NextlevelMod.LOGGER.warn("Failed to load dependency z for procedure KarEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure KarEntityDies!");
			return;
		}
		// Each coordinate may come as Integer or Double: an Integer such as 12 is widened to 12.0,
		// and any other type is cast to Double and throws if it is not one.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Server side only, so the client does not add a second, phantom copy.
		if (!world.func_201672_e().field_72995_K) {
			// The egg lands exactly at x, y, z with no centering offset, so a block position like
			// 10, 64, -3 puts it on the block's corner.
			ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x, y, z,
					new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("nextlevel:kar_spawn_egg")), 1));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
