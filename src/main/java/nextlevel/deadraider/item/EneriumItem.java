/*
 * Supplies a plain enerium item with no behaviour beyond its place in the creative tab.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers enerium, the item enerium ore drops.
 */
@NextlevelModElements.ModElement.Tag
public class EneriumItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:enerium")
	public static final Item block = null;

	public EneriumItem(NextlevelModElements instance) {
		// Sort id 500, the lowest shown, so its supplier enters the item list first.
		super(instance, 500);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			// Must match the "nextlevel:enerium" holder path, or the block field is never filled.
			setRegistryName("enerium");
		}
	}
}
