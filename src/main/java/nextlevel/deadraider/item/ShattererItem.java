/*
 * Registers a tool built on ItemToolCustom, a plain Item subclass that charges its stack through
 * func_222118_a on block actions and hits, returns 2 from func_77619_b and adds main-hand
 * attribute modifiers. The registered anonymous subclass adds two tooltip lines. On each hit it
 * lets ItemToolCustom charge the stack first, then passes the target, attacker and stack to
 * ShattererLivingEntityIsHitWithToolProcedure.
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
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.ShattererLivingEntityIsHitWithToolProcedure;

@NextlevelModElements.ModElement.Tag
public class ShattererItem extends NextlevelModElements.ModElement {

	@ObjectHolder("nextlevel:shatterer")
	public static final Item block = null;

	public ShattererItem(NextlevelModElements instance) {
		super(instance, 273);
	}

	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Can steal ANY armor"));
				list.add(new StringTextComponent("Even the Ungodly Helmet"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super here is ItemToolCustom.func_77644_a, so the 2-point charge on the stack
				// happens before the procedure runs, and the procedure sees the stack after that
				// charge.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// Unlike the nuclear sword, all three values go into the map, under "entity",
				// "sourceentity" and "itemstack".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("itemstack", itemstack);
				ShattererLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("shatterer"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Besides the creative tab, func_200918_c(100) is the only property set.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab).func_200918_c(100));
		}

		/**
		 * Returns 1F for every block state, so no block is handled differently.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// Charges 1 against the stack for the entity doing the action, and the callback calls
			// func_213361_c with MAINHAND on that entity. Returns true in every case.
			stack.func_222118_a(1, entityLiving, (i) -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit charges 2, twice the block cost, and the attacker, not the target, is passed
			// to func_222118_a and its callback.
			stack.func_222118_a(2, attacker, (i) -> {
				i.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Starts from the base multimap and only adds to it, so for any slot other than
			// MAINHAND it is returned untouched.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				// Adds two ADDITION modifiers, with amounts 2 and -3, under the names of the two
				// SharedMonsterAttributes entries, using the inherited field_111210_e and
				// field_185050_h.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
						"Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
