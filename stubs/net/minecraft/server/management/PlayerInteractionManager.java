// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.server.management;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	public ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.NOT_SET;

	public GameType func_73081_b() {
		return gameType;
	}

	public void func_73076_a(GameType type) {
		this.gameType = type;
		type.func_77147_a(field_73090_b.field_71075_bZ);
		field_73090_b.func_71016_p();
	}

	/** A right click with the held stack in the air: onItemRightClick, and the result goes back into the hand. */
	public ActionResultType func_187250_a(PlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (gameType == GameType.SPECTATOR)
			return ActionResultType.PASS;
		// No cooldown check or creative refill; the game passes on a cooling item and restores
		// count and damage in creative.
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		ItemStack out = result.func_188398_b();
		if (out != stack || out.func_190926_b())
			player.func_184611_a(hand, out.func_190926_b() ? ItemStack.field_190927_a : out);
		return result.func_188397_a();
	}

	/** A right click with the held stack on a block face. */
	public ActionResultType func_219441_a(PlayerEntity player, World world, ItemStack stack, Hand hand, BlockPos pos, Direction face) {
		if (gameType == GameType.SPECTATOR || stack.func_190926_b())
			return ActionResultType.PASS;
		// The clicked block is never activated; the game tries the block's own right-click first.
		return stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, hand, stack, pos, face));
	}
}
