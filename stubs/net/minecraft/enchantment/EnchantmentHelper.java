// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/** The level of the enchantment on the stack (0 when absent). */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (enchantment == null || stack.func_190926_b() || stack.func_77978_p() == null)
			return 0;
		// Reads a compound keyed by name, while the game reads a list of id-and-level entries.
		return stack.func_77978_p().func_74775_l("Enchantments").func_74762_e(enchantment.getRegistryName().toString());
	}
}
