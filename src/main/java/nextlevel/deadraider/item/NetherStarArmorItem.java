/*
 * Registers four armor items for head, chest, legs and feet that share one anonymous
 * IArmorMaterial built in initElements. Each item goes into elements.items as a supplier, so an
 * ArmorItem is only constructed when its supplier runs, and each run builds a new instance. The
 * four static fields start null and are filled by Forge's @ObjectHolder injection with the items
 * registered under the matching names.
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

@NextlevelModElements.ModElement.Tag
public class NetherStarArmorItem extends NextlevelModElements.ModElement {

	@ObjectHolder("nextlevel:nether_star_armor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("nextlevel:nether_star_armor_chestplate")
	public static final Item body = null;

	@ObjectHolder("nextlevel:nether_star_armor_leggings")
	public static final Item legs = null;

	@ObjectHolder("nextlevel:nether_star_armor_boots")
	public static final Item boots = null;

	public NetherStarArmorItem(NextlevelModElements instance) {
		super(instance, 39);
	}

	public void initElements() {
		// This single material object is captured by all four supplier lambdas, so a change here
		// applies to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			// The slot's func_188454_b index picks an entry, which is then scaled by 53: index 0
			// gives 13 * 53 = 689 and index 3 gives 11 * 53 = 583. The table has exactly four
			// entries, so an index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 53;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 7, 21, 18, 7 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 32;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151156_bN, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nether_star_armor";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		// The anonymous subclass only overrides getArmorTexture; the chestplate, leggings and
		// boots suppliers below repeat the same override unchanged.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			// The file is chosen from the slot argument, not from the item's own slot. LEGS yields
			// "nextlevel:textures/models/armor/netherstar_layer_2.png" and any other slot yields
			// "netherstar_layer_1.png", so the leggings use layer 2 and the other three pieces use
			// layer 1.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/netherstar_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_star_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/netherstar_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_star_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/netherstar_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_star_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nextlevel:textures/models/armor/netherstar_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_star_armor_boots"));
	}
}
