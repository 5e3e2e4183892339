// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}

	public final EnchantmentType field_77351_y;
	private final EquipmentSlotType[] slots;

	/**
	 * The rarity is dropped here, while the game keeps it.
	 */
	protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.field_77351_y = type;
		this.slots = slots;
	}

	public EquipmentSlotType[] slots() {
		return slots.clone();
	}

	public int func_77325_b() {
		return 1;
	}
}
