/*
 * Registers a plain item named power_gem_dissipator in the mod's creative tab, through a supplier
 * added to the elements class's item list. The item overrides nothing, so it has no behaviour of
 * its own beyond existing as an item.
 */
package nextlevel.deadraider.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

/**
 * Registers the dissipator that shields its holder from the power gem's radiation.
 */
@NextlevelModElements.ModElement.Tag
public class PowerGemDissipatorItem extends NextlevelModElements.ModElement {
	/**
	 * Filled by Forge after registration; null before.
	 */
	@ObjectHolder("nextlevel:power_gem_dissipator")
	public static final Item block = null;

	public PowerGemDissipatorItem(NextlevelModElements instance) {
		super(instance, 508);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64, the default.
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			setRegistryName("power_gem_dissipator");
		}
	}
}
