/*
 * Registers a uranium block and its creative-tab block item, with no world generation. The block
 * is shaped by its properties, a client-only override that always answers true, and func_200011_d
 * returning a fixed 15. Its drops fall back to the block itself when the loot table yields
 * nothing.
 */
package nextlevel.deadraider.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class UraniumBlockBlock extends NextlevelModElements.ModElement {
	/**
	 * Injected by Forge after registration. The item supplier reads it, so it must not run while
	 * this is still null.
	 */
	@ObjectHolder("nextlevel:uranium_block")
	public static final Block block = null;
	public UraniumBlockBlock(NextlevelModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The harvestLevel and harvestTool settings tie mining to a pickaxe at harvest level
			// 3.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f)
					.func_200951_a(2).harvestLevel(3).harvestTool(ToolType.PICKAXE));
			setRegistryName("uranium_block");
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState blockState) {
			return true;
		}

		/**
		 * Returns 15 whatever the state or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This fallback builds its stack from this instance with an explicit count of 1, not
			// from the static holder.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
