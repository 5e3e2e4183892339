// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlockItem extends Item {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	private final Block block;

	/**
	 * Use on a block places nothing, unlike the game.
	 */
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		if (block != null)
			field_179220_a.put(block, this);
	}

	public Block func_179223_d() {
		return block;
	}

	public String func_77658_a() {
		ResourceLocation n = block == null ? null : block.getRegistryName();
		return n == null ? super.func_77658_a() : "block." + n.func_110624_b() + "." + n.func_110623_a();
	}
}
