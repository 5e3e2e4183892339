/*
 * Registers the thirty_seven_axe tool item, built from a private ItemToolCustom base plus an
 * anonymous subclass created inside the factory lambda. On a hit, the subclass first runs the base
 * behaviour, which passes 1 to func_222118_a for the attacker's main hand and returns true. It
 * then hands the target to ThirtySevenAxeLivingEntityIsHitWithToolProcedure in a string-keyed map.
 * The base class sets its numbers as large constants: 100000 from func_150893_a and func_77619_b,
 * a harvest check that accepts any level up to 100000, and main-hand modifiers of 99998.0 and
 * 96.0.
 */
package nextlevel.deadraider.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.ThirtySevenAxeLivingEntityIsHitWithToolProcedure;

@NextlevelModElements.ModElement.Tag
public class ThirtySevenAxeItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:thirty_seven_axe")
	public static final Item block = null;

	public ThirtySevenAxeItem(NextlevelModElements instance) {
		super(instance, 286);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The strongest weapon ever"));
				list.add(new StringTextComponent("dealing more damage than ever seen before"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super here is ItemToolCustom.func_77644_a, so retval is always true and the base
				// effect has already happened before the procedure runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// A new map is built for each hit. Only the target goes in, under the key
					// "entity"; the attacker and the stack are not passed.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ThirtySevenAxeLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				// The result comes from the base class, never from the procedure.
				return retval;
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}

		}.setRegistryName("thirty_seven_axe"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// 100000 is a separate literal from those in func_150897_b, func_150893_a and
			// func_77619_b, so changing one leaves the others as they are.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab).func_200918_c(100000));
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Slots other than the main hand keep only the superclass entries. Both modifiers use
			// ADDITION: for example, a value of 4.0 plus 96.0 becomes 100.0.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 99998.0, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", 96.0, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public boolean func_150897_b(BlockState blockstate) {
			// A state whose getHarvestLevel is 3 gives true. Only a level above 100000 gives
			// false.
			return 100000 >= blockstate.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 100000F;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// The anonymous subclass reaches this version through super before it calls the
			// procedure.
			stack.func_222118_a(1, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// Passes the same amount, 1, as the hit path and returns true for any block.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 100000;
		}

	}
}
