/*
 * Registers the titanium_hoe item as a HoeItem with an anonymous IItemTier returning the constants
 * 1164, 12f, 4f, 6 and 42, and a repair ingredient made from the titanium ingot. Both the tier and
 * the item are created inside the factory lambda, so each invocation builds fresh objects.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class TitaniumHoeItem extends NextlevelModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it after registration.
	 */
	@ObjectHolder("nextlevel:titanium_hoe")
	public static final Item block = null;

	public TitaniumHoeItem(NextlevelModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		// -3f, placed after the tier, is the only number HoeItem takes besides the tier itself.
		// The tier numbers are separate literals, so they do not follow changes made to the other
		// titanium tools.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 1164;
			}

			@Override
			public float func_200928_b() {
				return 12f;
			}

			@Override
			public float func_200929_c() {
				return 4f;
			}

			@Override
			public int func_200925_d() {
				return 6;
			}

			@Override
			public int func_200927_e() {
				return 42;
			}

			@Override
			public Ingredient func_200924_f() {
				// Reads TitaniumIngotItem.block on each call, so it relies on that field having
				// been injected by then.
				return Ingredient.func_193369_a(new ItemStack(TitaniumIngotItem.block));
			}
		}, -3f, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
		}.setRegistryName("titanium_hoe"));
	}
}
