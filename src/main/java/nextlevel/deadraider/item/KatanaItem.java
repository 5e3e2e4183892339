/*
 * Registers a sword item built from an inline tier of fixed constants, with 3 and 0.5 as its
 * SwordItem constructor modifiers and one extra tooltip line. Other code reaches the registered
 * instance through the static block field.
 */
package nextlevel.deadraider.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class KatanaItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:katana")
	public static final Item block = null;
	public KatanaItem(NextlevelModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// The tier object is created inside the supplier, so each supplier call makes a new one
		// and no other item shares it.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, (float) 0.5, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so the custom line is appended after any lines the base item
				// adds.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The quick sword that has less cooldown"));
			}
		}.setRegistryName("katana"));
	}
}
