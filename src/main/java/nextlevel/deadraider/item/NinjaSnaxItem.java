/*
 * Hands the elements class a supplier for a plain item named ninja_snax in the mod's creative tab,
 * and gets the registered instance back through the injected block field.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the snack that tames and feeds the ninja pig.
 */
@NextlevelModElements.ModElement.Tag
public class NinjaSnaxItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:ninja_snax")
	public static final Item block = null;

	public NinjaSnaxItem(NextlevelModElements instance) {
		super(instance, 506);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			// The constructor names the item itself, so the supplier lambda needs nothing more
			// than new ItemCustom().
			setRegistryName("ninja_snax");
		}
	}
}
