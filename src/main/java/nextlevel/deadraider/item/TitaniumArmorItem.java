/*
 * Registers four armor pieces for the head, chest, legs and feet, which all share one
 * IArmorMaterial built per initElements call. The material returns per-slot numbers from two
 * four-entry arrays indexed by func_188454_b, the constants 27 and 0, a sound looked up in the
 * Forge sound registry, and a repair ingredient made from the titanium ingot item. Each piece is
 * an ArmorItem subclass in its own factory lambda. Its getArmorTexture picks the layer 2 texture
 * for the LEGS slot and layer 1 otherwise.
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
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class TitaniumArmorItem extends NextlevelModElements.ModElement {
	/**
	 * All four fields are declared null and stay null until Forge's ObjectHolder injection fills
	 * them after registration.
	 */
	@ObjectHolder("nextlevel:titanium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nextlevel:titanium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nextlevel:titanium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nextlevel:titanium_armor_boots")
	public static final Item boots = null;

	public TitaniumArmorItem(NextlevelModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		// Built before the lambdas and captured by all four of them, so the pieces share this one
		// instance and a value changed here changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from func_188454_b must be 0 to 3, or the array lookup throws. Index
				// 1, for example, gives 15 * 45 = 675. A new array is allocated on every call.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 45;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as the array above, with no multiplier: index 1 gives 18.
				return new int[] { 6, 18, 15, 6 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 27;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Reads TitaniumIngotItem.block each time this runs, not when the material is
				// created, so the result depends on that field having been injected by then.
				return Ingredient.func_193369_a(new ItemStack(TitaniumIngotItem.block));
			}

			// Marked for the client distribution only, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "titanium_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// The slot argument passed here decides which piece this is. Construction waits until the
		// factory lambda is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot parameter, not the item, picks the file: a LEGS slot gives
				// titanium_layer_2.png and every other slot gives titanium_layer_1.png. The same
				// body is repeated in all four pieces, so a texture change must be made in each
				// one.
				return "nextlevel:textures/models/armor/titanium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/titanium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/titanium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/titanium_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("titanium_armor_boots"));
	}
}
