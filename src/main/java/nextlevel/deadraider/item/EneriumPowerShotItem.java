/*
 * Supplies a plain item with no behaviour of its own, placed in the mod's creative tab.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the ammo the bad laser gun fires.
 */
@NextlevelModElements.ModElement.Tag
public class EneriumPowerShotItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:enerium_power_shot")
	public static final Item block = null;

	public EneriumPowerShotItem(NextlevelModElements instance) {
		// Sort id 502, so its supplier follows EneriumItem's (500) in the item list.
		super(instance, 502);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			// Must match the "nextlevel:enerium_power_shot" holder path, or the block field is
			// never filled.
			setRegistryName("enerium_power_shot");
		}
	}
}
