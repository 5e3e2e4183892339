/*
 * Registers one custom tool item under the registry name the_harvester in the nextlevel namespace.
 * initElements adds a factory lambda to the shared items list. The lambda builds an anonymous
 * subclass of the private ItemToolCustom that appends one extra text line after the superclass
 * lines. ItemToolCustom supplies fixed behaviour for every stack: the value 236 on its properties,
 * a constant from func_150893_a and func_77619_b, and two main-hand attribute modifiers. Forge
 * fills the block field from the registry once the item is registered.
 */
package nextlevel.deadraider.item;

import com.google.common.collect.Multimap;

import java.util.List;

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

@NextlevelModElements.ModElement.Tag
public class TheHarvesterItem extends NextlevelModElements.ModElement {
	/**
	 * Declared null and set by Forge's ObjectHolder injection through reflection after
	 * registration, so reading it earlier yields null.
	 */
	@ObjectHolder("nextlevel:the_harvester")
	public static final Item block = null;

	public TheHarvesterItem(NextlevelModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// Only a factory is stored here; the item object is built when the lambda is invoked, not
		// during initElements.
		elements.items
				.add(() -> new ItemToolCustom() {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						// Calling super first puts the new line after any lines the superclass
						// adds.
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("The Super hoe that can deal crazy damage"));
					}
				}.setRegistryName("the_harvester"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab).func_200918_c(236));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Ignores both arguments, so every stack and block state gets the same value.
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// Passes 1 here, against 2 in func_77644_a below. The callback acts only for the
			// MAINHAND slot, and true is returned whatever happens.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 10;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
			// Only the main hand gets the extra entries; every other slot returns the superclass
			// map unchanged. Both modifiers use ADDITION, so each amount is added to the current
			// value: for example, 4.0 plus -3.5 gives 0.5.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Tool modifier", 18.0, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Tool modifier", -3.5, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

	}
}
