/*
 * Registers one shovel item whose supplier builds a new ShovelItem around a constant IItemTier.
 * Forge fills block with the item registered as "nether_star_shovel".
 */
package nextlevel.deadraider.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class NetherStarShovelItem extends NextlevelModElements.ModElement {

	@ObjectHolder("nextlevel:nether_star_shovel")
	public static final Item block = null;

	public NetherStarShovelItem(NextlevelModElements instance) {
		super(instance, 34);
	}

	public void initElements() {
		// This tier is its own copy: its numbers equal the pickaxe and hoe tiers, and only the axe
		// (27) and sword (17) differ in func_200929_c.
		elements.items.add(() -> new ShovelItem(new IItemTier() {

			public int func_200926_a() {
				return 1274;
			}

			public float func_200928_b() {
				return 12;
			}

			public float func_200929_c() {
				return 4;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151156_bN, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
		}.setRegistryName("nether_star_shovel"));
	}
}
