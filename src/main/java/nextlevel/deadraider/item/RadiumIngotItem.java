/*
 * Supplies the elements class with a plain item named radium_ingot for the mod's creative tab; the
 * item overrides nothing, and Forge injects the registered instance into the block field.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the radium ingot, a repair ingredient of the nuclear sword.
 */
@NextlevelModElements.ModElement.Tag
public class RadiumIngotItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:radium_ingot")
	public static final Item block = null;

	public RadiumIngotItem(NextlevelModElements instance) {
		super(instance, 504);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			// Naming inside the constructor means each new instance is ready to register as soon
			// as it is built.
			setRegistryName("radium_ingot");
		}
	}
}
