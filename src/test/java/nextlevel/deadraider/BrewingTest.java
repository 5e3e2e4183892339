/*
 * Checks the mod's two potion recipes through Forge's brewing registry. The base potion plus each
 * ingredient must give the mod's potion in all three container items, keeping the container. A
 * wrong base, a wrong container or a wrong ingredient must give an empty stack.
 */
package nextlevel.deadraider;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import nextlevel.deadraider.potion.HastePotion;
import nextlevel.deadraider.potion.LevitationPotion;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BrewingTest extends ModTest {
	/**
	 * Each container starts from a fresh stack, so nothing carries over between rounds. The output
	 * must be the same container item and carry exactly the expected potion.
	 */
	private static void brewsInEveryContainer(Item ingredient, Potion result) {
		for (Item container : new Item[]{Items.field_151068_bn, Items.field_185155_bH, Items.field_185156_bI}) {
			ItemStack out = BrewingRecipeRegistry.getOutput(PotionUtils.func_185188_a(new ItemStack(container), Potions.field_185233_e), new ItemStack(ingredient));
			assertSame(container, out.func_77973_b());
			assertSame(result, PotionUtils.func_185191_c(out));
		}
	}

	@Test
	void hasteFromTheBasePotionAndItsIngredient() {
		brewsInEveryContainer(Items.field_151005_D, HastePotion.potionType);
		// The haste ingredient on a different base potion yields nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185230_b), new ItemStack(Items.field_151005_D))
				.func_190926_b());
		// The right base inside Items.field_151156_bN, which is not one of the three containers,
		// also yields nothing.
		assertTrue(BrewingRecipeRegistry.getOutput(PotionUtils.func_185188_a(new ItemStack(Items.field_151156_bN), Potions.field_185233_e), new ItemStack(Items.field_151005_D))
				.func_190926_b());
	}

	@Test
	void levitationFromTheSameBaseAndItsOwnIngredient() {
		brewsInEveryContainer(Items.field_190930_cZ, LevitationPotion.potionType);
		// Items.field_151156_bN is no ingredient for this base.
		assertTrue(BrewingRecipeRegistry.getOutput(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e), new ItemStack(Items.field_151156_bN))
				.func_190926_b());
	}
}
