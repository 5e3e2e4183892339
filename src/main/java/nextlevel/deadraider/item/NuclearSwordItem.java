/*
 * Registers a sword whose tier returns very large constants, that shows three extra tooltip lines,
 * and that passes each hit to NuclearSwordLivingEntityIsHitWithToolProcedure. On a hit the
 * SwordItem base method runs first, then the procedure receives a map holding only the hit entity,
 * and the base result is returned unchanged. The client-only func_77636_d returns true for every
 * stack.
 */
package nextlevel.deadraider.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.NuclearSwordLivingEntityIsHitWithToolProcedure;

@NextlevelModElements.ModElement.Tag
public class NuclearSwordItem extends NextlevelModElements.ModElement {

	@ObjectHolder("nextlevel:nuclear_sword")
	public static final Item block = null;

	public NuclearSwordItem(NextlevelModElements instance) {
		super(instance, 285);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {

			public int func_200926_a() {
				return 100000;
			}

			public float func_200928_b() {
				return 4;
			}

			public float func_200929_c() {
				return 99998;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 99999;
			}

			// Repair accepts either of two stacks. UraniumIngotItem.block and
			// RadiumIngotItem.block are read each time this method runs, not when the tier object
			// is created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(UraniumIngotItem.block, 1),
						new ItemStack(RadiumIngotItem.block, 1));
			}
		}, 3, 96, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first puts the base lines ahead of the three custom lines.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The sword with the Power Gem stuffed into the front"));
				list.add(new StringTextComponent("Deals nearly unlimited attack damage"));
				list.add(new StringTextComponent("Will slowly damage you with nuclear radiation"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// Only the key "entity" is filled, bound to the first LivingEntity argument.
				// sourceentity and the stack are not passed, so the procedure cannot read them
				// from this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NuclearSwordLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				// The base hit result is returned as is, whatever the procedure did.
				return retval;
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("nuclear_sword"));
	}
}
