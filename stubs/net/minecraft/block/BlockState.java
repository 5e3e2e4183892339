// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;

/** A block with its property values (the stand-in has only the facing property). */
public class BlockState {
	private final Block block;
	private final Map<String, Object> values;

	public BlockState(Block block, Map<String, Object> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	public int getHarvestLevel() {
		return block.getHarvestLevel(this);
	}

	public ToolType getHarvestTool() {
		return block.getHarvestTool(this);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(DirectionProperty property) {
		// A property the state lacks gives null here, where the game throws
		// IllegalArgumentException.
		return (T) values.get(property.name);
	}

	/**
	 * Adds any property to a new state here; the game throws for a property the block does not
	 * have.
	 */
	public BlockState func_206870_a(DirectionProperty property, Direction value) {
		Map<String, Object> copy = new HashMap<>(values);
		copy.put(property.name, value);
		return new BlockState(block, copy);
	}

	public List<ItemStack> func_215693_a(LootContext.Builder builder) {
		return block.func_220076_a(this, builder);
	}

	public boolean equals(Object o) {
		return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
	}

	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	public String toString() {
		return block + values.toString();
	}
}
