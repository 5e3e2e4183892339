/*
 * Registers the soul gem block and its block item. initElements adds one supplier that constructs
 * CustomBlock, which needs a level 2 pickaxe, and one that wraps the injected block in a BlockItem
 * in the mod's creative tab carrying the block's registry name. Block suppliers run first during
 * registration, so the item supplier finds the field already injected.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class SoulGemBlock extends NextlevelModElements.ModElement {
	/**
	 * Null until the registry injects the registered block. Code that reads it must run after
	 * block registration.
	 */
	@ObjectHolder("nextlevel:soul_gem")
	public static final Block block = null;

	public SoulGemBlock(NextlevelModElements instance) {
		// Sort id 516, the highest of the three gem blocks, so it adds its suppliers after
		// PowerGemBlock.
		super(instance, 516);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Supplied lazily because block.getRegistryName() needs the injected block. Calling it
		// eagerly at this point would throw a NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A single chained builder; harvestLevel 2 with harvestTool PICKAXE requires a pickaxe
			// of that tier to break it.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f)
					.func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			// Must equal the path in "nextlevel:soul_gem", or injection leaves the field null and
			// the item supplier throws.
			setRegistryName("soul_gem");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned untouched. The single self-drop below is used
			// only when the loot tables yield nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
