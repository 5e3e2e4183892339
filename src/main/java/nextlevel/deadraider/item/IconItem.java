/*
 * Adds to the elements class's item list a supplier for a plain item in the mod's creative tab;
 * Forge injects the registered item into the block field afterwards.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the item shown as the creative tab's icon.
 */
@NextlevelModElements.ModElement.Tag
public class IconItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:icon")
	public static final Item block = null;

	public IconItem(NextlevelModElements instance) {
		super(instance, 501);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			// Set in the constructor, so each instance the supplier builds is named before it
			// reaches the registry.
			setRegistryName("icon");
		}
	}
}
