/*
 * Declares a wooden button block built on WoodButtonBlock and registers a BlockItem for it in
 * NextLevelCreativeItemGroup.tab. The only changes from the parent are a fixed flammability and a
 * self-drop fallback. The item supplier reads the @ObjectHolder field, so it depends on
 * nextlevel:lush_oak_button being registered first.
 */
package nextlevel.deadraider.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class LushOakButtonBlock extends NextlevelModElements.ModElement {
	/**
	 * Forge fills this in after registration; until then it is null and block.getRegistryName() in
	 * the item supplier would throw.
	 */
	@ObjectHolder("nextlevel:lush_oak_button")
	public static final Block block = null;

	public LushOakButtonBlock(NextlevelModElements instance) {
		super(instance, 327);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(9f, 13.5f)
					.func_200951_a(0));
			setRegistryName("lush_oak_button");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns a fixed 23 for every state, position and face.
			return 23;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot table take priority; only when they are empty does the button
			// drop one copy of itself.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
