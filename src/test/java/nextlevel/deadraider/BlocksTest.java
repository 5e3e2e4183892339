/*
 * Checks the mod's blocks in the world held by ModTest. It covers what each block leaves when
 * broken, fixed property values, how the lush oak fence connects, and where ore generation puts
 * the three ores. breakAndCollect finds drops by comparing the entity list from before the break
 * with the list after it. countOre scans a fixed box and widens a min/max y pair that the caller
 * supplies. Tests share that world, so each one works at positions of its own.
 */
package nextlevel.deadraider;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

import nextlevel.deadraider.block.*;
import nextlevel.deadraider.item.EneriumItem;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BlocksTest extends ModTest {
	/**
	 * The break call must report success and leave the position empty. Only item entities missing
	 * from the earlier snapshot are returned, so items left lying by other tests never count as
	 * drops.
	 */
	private static List<ItemEntity> breakAndCollect(Block block, BlockPos pos) {
		world.func_180501_a(pos, block.func_176223_P(), 3);
		List<Entity> before = world.getEntities();
		assertTrue(world.func_175655_b(pos, true));
		assertTrue(world.func_175623_d(pos));
		return world.getEntities().stream().filter(e -> e instanceof ItemEntity && !before.contains(e)).map(e -> (ItemEntity) e).collect(Collectors.toList());
	}

	@Test
	void blocksDropThemselvesOrEneriumAndHaveTheirValues() {
		String[] names = {"enerium_block", "evil_essence_block", "lush_oak_button", "lush_oak_fence", "lush_oak_fence_gate", "lush_oak_leaves", "titanium_ore",
				"uranium_block", "uranium_ore", "evil_gem", "power_gem", "soul_gem"};
		// Each name gets its own x, starting at 100, so one break's drop never lies next to the
		// next. After the twelve names x is 112, and the enerium ore check reuses it.
		int x = 100;
		for (String name : names) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("nextlevel", name));
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("nextlevel", name));
			// The block item must be the one tied to this block. Otherwise the drop check could
			// pass with an unrelated item.
			assertSame(block, item.func_179223_d());
			List<ItemEntity> drops = breakAndCollect(block, new BlockPos(x++, 70, 0));
			assertEquals(1, drops.size(), name);
			assertEquals(item, drops.get(0).func_92059_d().func_77973_b(), name);
			assertEquals(1, drops.get(0).func_92059_d().func_190916_E(), name);
		}
		// Enerium ore is the one block here that does not drop its own item. It must drop exactly
		// one EneriumItem.
		List<ItemEntity> ore = breakAndCollect(EneriumOreBlock.block, new BlockPos(x, 70, 0));
		assertEquals(1, ore.size());
		assertEquals(EneriumItem.block, ore.get(0).func_92059_d().func_77973_b());
		BlockPos p = BlockPos.field_177992_a;
		// The origin is only a position for the reads. The checked values are 15 and 1 for the two
		// blocks, then 23 and 135 read on the UP face.
		assertEquals(15, EneriumBlockBlock.block.func_200011_d(EneriumBlockBlock.block.func_176223_P(), world, p));
		assertEquals(1, LushOakLeavesBlock.block.func_200011_d(LushOakLeavesBlock.block.func_176223_P(), world, p));
		assertEquals(23, LushOakFenceBlock.block.getFlammability(LushOakFenceBlock.block.func_176223_P(), world, p, Direction.UP));
		assertEquals(135, LushOakLeavesBlock.block.getFlammability(LushOakLeavesBlock.block.func_176223_P(), world, p, Direction.UP));
		Block[] pickaxe = {EneriumBlockBlock.block, Evil_EssenceBlockBlock.block, TitaniumOreBlock.block, UraniumBlockBlock.block};
		// Levels pair with the pickaxe array by index: enerium block 2, evil essence block 6,
		// titanium ore 6, uranium block 3.
		int[] levels = {2, 6, 6, 3};
		for (int i = 0; i < pickaxe.length; i++) {
			assertEquals(levels[i], pickaxe[i].getHarvestLevel(pickaxe[i].func_176223_P()));
			assertEquals(ToolType.PICKAXE, pickaxe[i].getHarvestTool(pickaxe[i].func_176223_P()));
		}
	}

	@Test
	void fenceConnectsToFenceGateAndAttachableOnlyWithCheckattach() {
		FenceBlock fence = (FenceBlock) LushOakFenceBlock.block;
		BlockState gate = LushOakFenceGateBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.EAST);
		// The boolean argument decides plain stone: with true it connects and with false it does
		// not. Leaves stay unconnected even with true.
		assertTrue(fence.func_220111_a(fence.func_176223_P(), false, Direction.NORTH));
		assertTrue(fence.func_220111_a(gate, false, Direction.NORTH));
		assertTrue(fence.func_220111_a(Blocks.field_150348_b.func_176223_P(), true, Direction.NORTH));
		assertFalse(fence.func_220111_a(Blocks.field_150348_b.func_176223_P(), false, Direction.NORTH));
		assertFalse(fence.func_220111_a(LushOakLeavesBlock.block.func_176223_P(), true, Direction.NORTH));
	}

	@Test
	void fenceRuleWantsSameMaterialFenceAndAGateAcrossTheSide() {
		FenceBlock fence = (FenceBlock) LushOakFenceBlock.block;
		// A fresh FenceBlock of a different material is a fence that must not join the lush oak
		// one.
		FenceBlock stoneFence = new FenceBlock(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e));
		assertFalse(fence.func_220111_a(stoneFence.func_176223_P(), false, Direction.NORTH));
		// A gate facing NORTH lies along the NORTH side being checked rather than across it, so it
		// must not connect. The EAST-facing gate in the previous test does connect.
		BlockState gateAlong = LushOakFenceGateBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH);
		assertFalse(fence.func_220111_a(gateAlong, false, Direction.NORTH));
	}

	/**
	 * The loops run x and z from 0 to 17 and subtract one, so they cover -1 to 16 and y 0 to 69,
	 * the same box the ore test fills. yRange[0] keeps the lowest y found and yRange[1] the
	 * highest, so callers must seed a high and a low start value.
	 */
	private static int countOre(ServerWorld w, Block ore, int[] yRange) {
		int n = 0;
		for (int x = 0; x < 18; x++)
			for (int z = 0; z < 18; z++)
				for (int y = 0; y < 70; y++)
					if (w.func_180495_p(new BlockPos(x - 1, y, z - 1)).func_177230_c() == ore) {
						n++;
						yRange[0] = Math.min(yRange[0], y);
						yRange[1] = Math.max(yRange[1], y);
					}
		return n;
	}

	@Test
	void oresGenerateInOverworldStoneOnlyInTheirRanges() {
		// The nether gets the same treatment as the overworld, so only the world decides whether
		// ore appears.
		ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
		for (ServerWorld w : new ServerWorld[]{world, nether}) {
			// Each world gets an 18 by 18 by 70 box of stone. The column at x = 5 is a different
			// block, which lets the test show that ore replaces only stone.
			for (int x = -1; x < 17; x++)
				for (int z = -1; z < 17; z++)
					for (int y = 0; y < 70; y++)
						w.func_180501_a(new BlockPos(x, y, z), (x == 5 ? Blocks.field_196658_i : Blocks.field_150348_b).func_176223_P(), 3);
			// The seed of 5 makes the ore stage repeatable from run to run, and both worlds get
			// the same call.
			Biomes.field_76772_c.func_203608_a(GenerationStage.Decoration.UNDERGROUND_ORES, null, w, 0, new Random(5), BlockPos.field_177992_a);
		}
		// Start values 99 and -1 lie outside the scanned y range, so the first ore found
		// overwrites both.
		int[][] ranges = {{99, -1}, {99, -1}, {99, -1}};
		assertTrue(countOre(world, EneriumOreBlock.block, ranges[0]) > 0);
		assertTrue(countOre(world, TitaniumOreBlock.block, ranges[1]) > 0);
		assertTrue(countOre(world, UraniumOreBlock.block, ranges[2]) > 0);
		// Upper bounds: enerium 62, titanium 22, uranium 42. None of the three may sit at y 0.
		assertTrue(ranges[0][0] >= 1 && ranges[0][1] <= 62);
		assertTrue(ranges[1][0] >= 1 && ranges[1][1] <= 22);
		assertTrue(ranges[2][0] >= 1 && ranges[2][1] <= 42);
		// Every block of the x = 5 column must still be the non-stone block.
		for (int z = -1; z < 17; z++)
			for (int y = 0; y < 70; y++)
				assertSame(Blocks.field_196658_i, world.func_180495_p(new BlockPos(5, y, z)).func_177230_c());
		// The nether's three counts must sum to zero. The shared range array here is only
		// somewhere to write.
		int[] none = {99, -1};
		assertEquals(0, countOre(nether, EneriumOreBlock.block, none) + countOre(nether, TitaniumOreBlock.block, none) + countOre(nether, UraniumOreBlock.block, none));
	}
}
