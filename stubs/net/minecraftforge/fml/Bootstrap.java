// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potions;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;

/** Creates the vanilla entries the mod names before the mod loads (ModLoader runs it once). */
public class Bootstrap {
	public static void run() {
		// Reading one field of each holder class registers all of its entries.
		Object[] init = {Blocks.field_150350_a, Items.field_190931_a, Effects.field_76422_e, Potions.field_185233_e, ParticleTypes.field_197627_t,
				Biomes.field_76772_c, DimensionType.field_223227_a_};
		for (String s : new String[]{"entity.generic.hurt", "entity.generic.death", "entity.cow.step", "entity.cow.hurt", "entity.cow.death",
				"entity.chicken.ambient", "entity.chicken.step", "entity.chicken.hurt", "entity.chicken.death", "entity.villager.ambient",
				"entity.villager.death", "entity.pig.hurt", "entity.pig.death", "block.anvil.hit", "block.anvil.break", "entity.arrow.shoot"})
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(s)));
	}
}
