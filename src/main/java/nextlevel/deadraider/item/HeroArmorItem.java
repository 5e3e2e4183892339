/*
 * Defines an armor material inline and registers one head-slot ArmorItem built on it, named
 * hero_armor_helmet and shown in the mod's creative tab. initElements only adds a supplier to the
 * elements class's item list, so the item and its texture override are created later, when that
 * supplier is called. Every item the supplier builds shares the one captured material. After
 * registration Forge injects the item into the helmet field.
 */
package nextlevel.deadraider.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the hero helmet, the only hero armor piece. Its material has the nether star armor's
 * values.
 */
@NextlevelModElements.ModElement.Tag
public class HeroArmorItem extends NextlevelModElements.ModElement {
	/**
	 * Reads null until Forge injects the registered item, so nothing should use it during
	 * initElements.
	 */
	@ObjectHolder("nextlevel:hero_armor_helmet")
	public static final Item helmet = null;

	public HeroArmorItem(NextlevelModElements instance) {
		super(instance, 512);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot index, boots first; the helmet gets 11 * 53 = 583.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 53;
			}

			// Plain per-slot values with no multiplier; only a head item exists, so the last
			// entry, 7, is the only one read for it.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 7, 21, 18, 7 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 32;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151156_bN, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "hero_armor";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Every slot and layer type gets this one path, so an overlay layer request also
				// draws hero_layer_1.
				return "nextlevel:textures/models/armor/hero_layer_1.png";
			}
		}.setRegistryName("hero_armor_helmet"));
	}
}
