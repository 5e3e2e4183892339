/*
 * Registers four armor items, one for each of HEAD, CHEST, LEGS and FEET, that share one anonymous
 * IArmorMaterial. The material is built once per initElements call and captured by every supplier.
 * It returns fixed per-slot numbers from small arrays and an Ingredient made from
 * Evil_EssenceBlockBlock.block. Each piece overrides getArmorTexture to choose between two texture
 * layers.
 */
package nextlevel.deadraider.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.block.Evil_EssenceBlockBlock;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class EvilArmorItem extends NextlevelModElements.ModElement {
	/**
	 * Forge injects each registered piece into its field by registry name, so these fields stay
	 * null before registration.
	 */
	@ObjectHolder("nextlevel:evil_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nextlevel:evil_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nextlevel:evil_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nextlevel:evil_armor_boots")
	public static final Item boots = null;
	public EvilArmorItem(NextlevelModElements instance) {
		super(instance, 215);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b value indexes a four-entry table and is multiplied by
				// 90: index 0 gives 13 * 90 = 1170 and index 2 gives 16 * 90 = 1440. An index
				// outside 0 to 3 would throw.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 90;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing without a multiplier, so index 1 returns 36 and index 3
				// returns 12.
				return new int[] { 12, 36, 30, 12 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 54;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A new Ingredient is built on each call, reading Evil_EssenceBlockBlock.block at
				// that moment.
				return Ingredient.func_193369_a(new ItemStack(Evil_EssenceBlockBlock.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "evil_armor";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The four pieces differ only in slot and registry name. Their texture choice depends on
		// the slot argument passed in, not on the piece's own slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS maps to evil_layer_2.png and every other slot maps to evil_layer_1.png, so
				// the boots, for example, render with layer 1.
				return "nextlevel:textures/models/armor/evil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("evil_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/evil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("evil_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/evil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("evil_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/evil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("evil_armor_boots"));
	}
}
