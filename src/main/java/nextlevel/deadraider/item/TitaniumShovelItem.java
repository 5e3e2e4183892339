/*
 * Registers the titanium_shovel item as a ShovelItem with an anonymous IItemTier returning the
 * constants 1164, 12f, 4f, 6 and 42, and a repair ingredient made from the titanium ingot. The
 * tier and the item are both created inside the factory lambda, so each invocation builds a new
 * pair.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class TitaniumShovelItem extends NextlevelModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it after registration.
	 */
	@ObjectHolder("nextlevel:titanium_shovel")
	public static final Item block = null;

	public TitaniumShovelItem(NextlevelModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		// The 1f and -3f after the tier are ShovelItem's float damage and speed arguments. The
		// tier constants are separate literals that only happen to match the other titanium tools.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				// Reads TitaniumIngotItem.block on each call, so the field must already be
				// injected when this runs.
				return Ingredient.func_193369_a(new ItemStack(TitaniumIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
		}.setRegistryName("titanium_shovel"));
	}
}
