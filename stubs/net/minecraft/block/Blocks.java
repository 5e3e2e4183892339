// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", Block.Properties.func_200945_a(Material.field_151579_a).func_226896_b_());
	public static final Block field_150348_b = register("stone", Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6f));
	public static final Block field_196658_i = register("grass_block", Block.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6f));
	public static final Block field_196617_K = register("field_196617_k", Block.Properties.func_200945_a(Material.field_151575_d));
	public static final Block field_196642_W = register("field_196642_w", Block.Properties.func_200945_a(Material.field_151584_j));
	public static final Block field_150459_bM = register("field_150459_bm", Block.Properties.func_200945_a(Material.field_151585_k));
	public static final Block field_150469_bN = register("field_150469_bn", Block.Properties.func_200945_a(Material.field_151585_k));
	public static final Block field_185773_cZ = register("field_185773_cz", Block.Properties.func_200945_a(Material.field_151585_k));
	public static final Block field_150464_aj = register("field_150464_aj", Block.Properties.func_200945_a(Material.field_151585_k));

	/**
	 * Every entry is a plain Block, so one built with the leaves material is not a LeavesBlock and
	 * fences may attach to it, unlike the game's leaves.
	 */
	private static Block register(String name, Block.Properties p) {
		Block b = new Block(p).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(b);
		return b;
	}
}
