/*
 * Adds a supplier for a plain titanium_ingot item, shown in the mod's creative tab, to the
 * elements class's item list; after registration Forge writes the instance into block.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the titanium ingot, the repair ingredient of the titanium tools and armor.
 */
@NextlevelModElements.ModElement.Tag
public class TitaniumIngotItem extends NextlevelModElements.ModElement {
	/**
	 * Null until injected, so reading it while items are still registering yields null.
	 */
	@ObjectHolder("nextlevel:titanium_ingot")
	public static final Item block = null;

	public TitaniumIngotItem(NextlevelModElements instance) {
		super(instance, 505);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			setRegistryName("titanium_ingot");
		}
	}
}
