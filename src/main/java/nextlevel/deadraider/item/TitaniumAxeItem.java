/*
 * Registers the titanium_axe item as an AxeItem whose tier is an anonymous IItemTier returning
 * fixed constants: 1164, 12f, 25f, 6, 42 and a repair ingredient made from the titanium ingot. The
 * tier object is created inside the factory lambda, so each call of the factory builds a new one.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class TitaniumAxeItem extends NextlevelModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it after registration.
	 */
	@ObjectHolder("nextlevel:titanium_axe")
	public static final Item block = null;

	public TitaniumAxeItem(NextlevelModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// The 1f and -3f given after the tier are AxeItem's own damage and speed arguments. The
		// tier numbers match the other titanium tools except 25f, where they use 4f or 16f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
				return 25f;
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
				// Reads TitaniumIngotItem.block each time this runs, not when the tier is created.
				return Ingredient.func_193369_a(new ItemStack(TitaniumIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
		}.setRegistryName("titanium_axe"));
	}
}
