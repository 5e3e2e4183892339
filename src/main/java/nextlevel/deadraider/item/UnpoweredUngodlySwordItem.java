/*
 * Registers the unpowered_ungodly_sword as a SwordItem whose anonymous tier returns the constants
 * 100, 4f, 98f, 1 and 2, with Ingredient.field_193370_a as its ingredient. The sword's own
 * arguments are 3 and 96f. An anonymous subclass appends one text line after the lines the
 * superclass adds.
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
public class UnpoweredUngodlySwordItem extends NextlevelModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it after registration.
	 */
	@ObjectHolder("nextlevel:unpowered_ungodly_sword")
	public static final Item block = null;

	public UnpoweredUngodlySwordItem(NextlevelModElements instance) {
		super(instance, 294);
	}

	@Override
	public void initElements() {
		// The tier, the sword and its subclass are all created inside the factory lambda, so
		// nothing is built until that lambda is invoked. The 3 and 96f after the tier are
		// SwordItem's int damage and float speed arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 100;
			}

			@Override
			public float func_200928_b() {
				return 4f;
			}

			@Override
			public float func_200929_c() {
				return 98f;
			}

			@Override
			public int func_200925_d() {
				return 1;
			}

			@Override
			public int func_200927_e() {
				return 2;
			}

			@Override
			public Ingredient func_200924_f() {
				// Returns a static field of Ingredient instead of building one from an item stack,
				// so unlike the titanium tools this tier does not depend on any injected item
				// field.
				return Ingredient.field_193370_a;
			}
		}, 3, 96f, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the superclass lines ahead of the added one.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Needs the power of the Six Gems to work properly"));
			}
		}.setRegistryName("unpowered_ungodly_sword"));
	}
}
