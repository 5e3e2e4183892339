/*
 * Checks that starting the mod loads and registers what it should. Every class carrying the
 * ModElement.Tag annotation must become exactly one element, in nondecreasing sortid order, and
 * the named entries must appear in the Forge registries under the nextlevel namespace. It then
 * checks values on a few registered objects, that every ObjectHolder field in the scan data is
 * filled, the brewing recipes, biome features and spawns, the renderer and particle factories, and
 * the log. The second test checks the creative tab and which items belong to it. Everything relies
 * on ModTest's static load having already run.
 */
package nextlevel.deadraider;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.EntityClassification;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.enchantment.NightvisionEnchantment;
import nextlevel.deadraider.entity.BoulderTrollEntity;
import nextlevel.deadraider.item.IconItem;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.particle.MagicParticle;
import nextlevel.deadraider.particle.PowershineParticle;
import nextlevel.deadraider.potion.FlaskPotionEffect;
import nextlevel.deadraider.potion.HastePotion;
import nextlevel.deadraider.potion.LevitationPotion;
import nextlevel.deadraider.world.ApocalypseEnabledGameRule;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import static org.junit.jupiter.api.Assertions.*;

class LoadingTest extends ModTest {
	/**
	 * True only when every given path is registered under the nextlevel namespace. It stops at the
	 * first missing one, and with no names at all it returns true.
	 */
	private static boolean registered(IForgeRegistry<?> registry, String... names) {
		for (String n : names)
			if (!registry.containsKey(new ResourceLocation("nextlevel", n)))
				return false;
		return true;
	}

	@Test
	void loadConstructsElementsInOrderRegistersAllAndFillsHolders() throws Exception {
		// getModObjectById returns an Optional, so get() throws if no mod with id nextlevel was
		// loaded.
		NextlevelMod mod = (NextlevelMod) ModList.get().getModObjectById("nextlevel").get();
		List<NextlevelModElements.ModElement> elements = mod.elements.getElements();
		// Collects the class names of every ModElement.Tag annotation in the first scan data
		// entry; using index 0 assumes the mod's own file comes first in that list.
		Set<String> tagged = ModList.get().getAllScanData().get(0).getAnnotations().stream()
				.filter(a -> a.getAnnotationType().equals(Type.getType(NextlevelModElements.ModElement.Tag.class))).map(a -> a.getClassType().getClassName())
				.collect(Collectors.toSet());
		// Set equality proves every tagged class has an element and every element is tagged. The
		// size check after it catches duplicates, which would collapse into one entry in the set.
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).collect(Collectors.toSet()));
		assertEquals(tagged.size(), elements.size());
		// Adjacent pairs are compared with <=, so equal sortids are allowed; a list of zero or one
		// element passes.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		assertTrue(registered(ForgeRegistries.BLOCKS, "enerium_block", "enerium_ore", "evil_essence_block", "lush_oak_button", "lush_oak_fence", "lush_oak_fence_gate",
				"lush_oak_leaves", "titanium_ore", "uranium_block", "uranium_ore", "evil_gem", "power_gem", "soul_gem", "soul_realm_portal"));
		assertTrue(registered(ForgeRegistries.ITEMS, "enerium", "icon", "katana", "shatterer", "bad_laser_gun", "soul_realm", "kar_spawn_egg", "hero_armor_helmet"));
		assertTrue(registered(ForgeRegistries.ENTITIES, "boulder_troll", "demon_cow", "zombie_chicken", "kar", "minion", "ninja_pig", "bomb_drop", "entitybulletbad_laser_gun"));
		assertTrue(registered(ForgeRegistries.POTION_TYPES, "haste_potion", "levitation_potion") && registered(ForgeRegistries.POTIONS, "flask") && registered(ForgeRegistries.ENCHANTMENTS, "nightvision"));
		assertTrue(registered(ForgeRegistries.PARTICLE_TYPES, "magic", "powershine") && registered(ForgeRegistries.MOD_DIMENSIONS, "soul_realm"));
		// A fresh GameRules must report the apocalypse rule as true through func_223586_b.
		assertTrue(new GameRules().func_223586_b(ApocalypseEnabledGameRule.gamerule));
		// Pairs each mod potion type with the effect expected on its first EffectInstance. Only
		// index 0 is checked, and both must report 3600 from func_76459_b.
		Object[][] potions = {{HastePotion.potionType, Effects.field_76422_e}, {LevitationPotion.potionType, Effects.field_188424_y}};
		for (Object[] p : potions) {
			EffectInstance effect = ((Potion) p[0]).func_185170_a().get(0);
			assertSame(p[1], effect.func_188419_a());
			assertEquals(3600, effect.func_76459_b());
		}
		assertEquals(EffectType.BENEFICIAL, FlaskPotionEffect.potion.func_220303_e());
		assertEquals(EnchantmentType.ARMOR_HEAD, NightvisionEnchantment.enchantment.field_77351_y);
		// Every ObjectHolder annotation in the scan data names a static field, which is read
		// reflectively. setAccessible lets private fields be read, and a null value fails with
		// Class.member as the message.
		for (ModFileScanData.AnnotationData a : ModList.get().getAllScanData().get(0).getAnnotations()) {
			if (a.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				// Class.forName also initializes the class; a field that does not exist throws
				// NoSuchFieldException, which errors the test rather than failing the assertion.
				Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
				f.setAccessible(true);
				assertNotNull(f.get(null), a.getClassType().getClassName() + "." + a.getMemberName());
			}
		}
		// Counts the whole brewing registry, so any extra recipe registered at load would break
		// this.
		assertEquals(2, BrewingRecipeRegistry.getRecipes().size());
		// Every registered biome must hold three UNDERGROUND_ORES entries and list
		// BoulderTrollEntity.entity, matched by identity, among its CREATURE spawns.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			assertEquals(3, biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).size());
			assertTrue(biome.func_76747_a(EntityClassification.CREATURE).stream().anyMatch(s -> s.field_200702_b == BoulderTrollEntity.entity));
		}
		assertEquals(7, RenderingRegistry.FACTORIES.size());
		// Set.of throws IllegalArgumentException if both particle fields hold the same object, so
		// this also proves they are distinct.
		assertEquals(Set.of(MagicParticle.particle, PowershineParticle.particle), mc.field_71452_i.factories.keySet());
		// Both are substring matches against every message ModTest's appender has captured since
		// load.
		assertTrue(logged("NextLevel") && logged("By SampleCrafter"));
	}

	@Test
	void creativeTab() {
		assertEquals("tabnext_level_creative", NextLevelCreativeItemGroup.tab.func_78013_b());
		ItemStack icon = NextLevelCreativeItemGroup.tab.func_78016_d();
		assertEquals(IconItem.block, icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		assertTrue(NextLevelCreativeItemGroup.tab.hasSearchBar());
		assertEquals("item_search.png", NextLevelCreativeItemGroup.tab.func_78015_f());
		// Every nextlevel item must report this tab, compared by identity. The only exception is a
		// BlockItem whose path is soul_realm_portal, and item.toString() serves as the failure
		// message.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals("nextlevel") && !(item instanceof BlockItem && item.getRegistryName().func_110623_a().equals("soul_realm_portal")))
				assertSame(NextLevelCreativeItemGroup.tab, item.func_77640_w(), item.toString());
	}
}
