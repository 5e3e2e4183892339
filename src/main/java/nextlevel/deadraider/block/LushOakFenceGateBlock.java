/*
 * Declares a fence gate block on top of FenceGateBlock with a fixed flammability and a self-drop
 * fallback, and registers its BlockItem in NextLevelCreativeItemGroup.tab. initElements queues
 * suppliers rather than objects, and the item supplier reads the @ObjectHolder field, so
 * nextlevel:lush_oak_fence_gate must already be registered when it runs.
 */
package nextlevel.deadraider.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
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
public class LushOakFenceGateBlock extends NextlevelModElements.ModElement {
	/**
	 * Null until Forge injects the registered gate, so the field must not be read before block
	 * registration.
	 */
	@ObjectHolder("nextlevel:lush_oak_fence_gate")
	public static final Block block = null;

	public LushOakFenceGateBlock(NextlevelModElements instance) {
		super(instance, 325);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(9f, 13.5f)
					.func_200951_a(0));
			setRegistryName("lush_oak_fence_gate");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns a fixed 23 whatever the state, position or face.
			return 23;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from the loot table take priority; only an empty list falls back to one copy
			// of this gate.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
