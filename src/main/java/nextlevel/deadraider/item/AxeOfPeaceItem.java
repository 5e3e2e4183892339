/*
 * Registers an axe item whose tier values are fixed constants, adds one tooltip line to it, and on
 * every hit passes the attacker and the item stack to
 * AxeOfPeaceLivingEntityIsHitWithToolProcedure. The item is built lazily inside a supplier queued
 * in elements.items. Other code reaches the registered instance through the static block field.
 */
package nextlevel.deadraider.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.AxeOfPeaceLivingEntityIsHitWithToolProcedure;

@NextlevelModElements.ModElement.Tag
public class AxeOfPeaceItem extends NextlevelModElements.ModElement {
	/**
	 * Forge injects the registered item into this field by its registry name, so the field reads
	 * null until registration has run.
	 */
	@ObjectHolder("nextlevel:axe_of_peace")
	public static final Item block = null;
	public AxeOfPeaceItem(NextlevelModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// The 1f and -3f passed after the tier are the AxeItem constructor's damage and speed
		// modifiers, applied alongside the tier's own constants.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 13f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The axe made from Pure Peace essence"));
			}

			// The procedure runs after super, so it follows the normal hit handling. The target
			// entity is not put in the map, and the method returns super's result unchanged.
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("itemstack", itemstack);
				AxeOfPeaceLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("axe_of_peace"));
	}
}
