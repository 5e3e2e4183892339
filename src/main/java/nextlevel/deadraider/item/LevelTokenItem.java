/*
 * Queues a supplier that builds a plain creative-tab item named level_token; once the elements
 * class has registered it, Forge fills the block field with that item.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the level token that the level-up procedures take.
 */
@NextlevelModElements.ModElement.Tag
public class LevelTokenItem extends NextlevelModElements.ModElement {
	/**
	 * Null until that injection, so callers must only read it after item registration.
	 */
	@ObjectHolder("nextlevel:level_token")
	public static final Item block = null;

	public LevelTokenItem(NextlevelModElements instance) {
		super(instance, 507);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			setRegistryName("level_token");
		}
	}
}
