// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	protected final Material field_149764_J;
	private final int harvestLevel;
	private final ToolType harvestTool;
	private final boolean notSolid;
	private BlockState defaultState;

	public Block(Block.Properties properties) {
		this.field_149764_J = properties.material;
		this.harvestLevel = properties.harvestLevel;
		this.harvestTool = properties.harvestTool;
		this.notSolid = properties.notSolid;
		this.defaultState = new BlockState(this, Collections.emptyMap());
	}

	protected void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public Item func_199767_j() {
		Item item = BlockItem.field_179220_a.get(this);
		return item != null ? item : Items.field_190931_a;
	}

	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		return notSolid ? 0 : 15;
	}

	/**
	 * Always 0 here; Forge instead looks the block up in the fire block's flammability table.
	 */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public int getHarvestLevel(BlockState state) {
		return harvestLevel;
	}

	public ToolType getHarvestTool(BlockState state) {
		return harvestTool;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_225543_m_(BlockState state) {
		return false;
	}

	/** Drops from the block's loot table; the stand-in has no loot tables, so nothing. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
	}

	/**
	 * Only leaves refuse attachment here; the game's check also names other blocks, such as
	 * barriers, pumpkins and shulker boxes.
	 */
	public static boolean func_220073_a(Block block) {
		return block instanceof LeavesBlock;
	}

	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	public static class Properties {
		Material material;
		int harvestLevel = -1;
		ToolType harvestTool;
		boolean notSolid;

		public static Block.Properties func_200945_a(Material material) {
			Block.Properties p = new Block.Properties();
			p.material = material;
			return p;
		}

		/**
		 * This setter and the hardness and light setters below return the builder without storing
		 * anything, unlike the game's properties.
		 */
		public Block.Properties func_200947_a(SoundType sound) {
			return this;
		}

		public Block.Properties func_200948_a(float hardness, float resistance) {
			return this;
		}

		public Block.Properties func_200943_b(float hardness) {
			return func_200948_a(hardness, hardness);
		}

		public Block.Properties func_200951_a(int light) {
			return this;
		}

		public Block.Properties func_226896_b_() {
			this.notSolid = true;
			return this;
		}

		public Block.Properties func_200942_a() {
			this.notSolid = true;
			return this;
		}

		public Block.Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Block.Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}
	}
}
