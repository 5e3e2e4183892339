/*
 * Registers one Forge brewing recipe during common setup that turns a matching base potion into
 * one carrying LevitationPotion.potionType. The brewing system asks CustomBrewingRecipe whether
 * the bottle slot holds a valid input and whether the ingredient is Items.field_190930_cZ, then
 * calls getOutput for the result.
 */
package nextlevel.deadraider;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import nextlevel.deadraider.potion.LevitationPotion;

@NextlevelModElements.ModElement.Tag
public class LevitationDrinkBrewingRecipe extends NextlevelModElements.ModElement {
	public LevitationDrinkBrewingRecipe(NextlevelModElements instance) {
		super(instance, 199);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The recipe holds no state, so this single registered instance serves every brewing
		// stand.
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			Item inputItem = input.func_77973_b();
			return (inputItem == Items.field_151068_bn || inputItem == Items.field_185155_bH || inputItem == Items.field_185156_bI)
					&& PotionUtils.func_185191_c(input) == Potions.field_185233_e;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == Items.field_190930_cZ;
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Both checks run again so that mismatched stacks give ItemStack.field_190927_a; on a
			// match the output reuses the input's item, so a field_185156_bI input yields a
			// field_185156_bI stack of count one.
			if (isInput(input) && isIngredient(ingredient)) {
				return PotionUtils.func_185188_a(new ItemStack(input.func_77973_b()), LevitationPotion.potionType);
			}
			return ItemStack.field_190927_a;
		}
	}
}
