/*
 * Registers a mod element whose initElements builds one shared ItemGroup and stores it in the
 * static tab field. The group's icon is a stack of IconItem.block, and it reports having a search
 * bar.
 */
package nextlevel.deadraider.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.item.IconItem;

@NextlevelModElements.ModElement.Tag
public class NextLevelCreativeItemGroup extends NextlevelModElements.ModElement {
	/**
	 * Holds null until initElements runs, so any code that reads tab earlier gets null.
	 */
	public static ItemGroup tab;
	public NextLevelCreativeItemGroup(NextlevelModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		// Both overrides are client-only, and tab holds whatever the chained func_78025_a call
		// returns.
		tab = new ItemGroup("tabnext_level_creative") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(IconItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
