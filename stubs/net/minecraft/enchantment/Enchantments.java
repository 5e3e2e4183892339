// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment field_185307_s = register("unbreaking");

	private static Enchantment register(String name) {
		Enchantment e = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, EquipmentSlotType.values()) {
			public int func_77325_b() {
				return 3;
			}
		};
		e.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ENCHANTMENTS.register(e);
		return e;
	}
}
