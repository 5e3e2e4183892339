/*
 * An item that, when used on a block, spawns a portal through
 * SoulRealmDimension.portal.portalSpawn and charges the stack 1. It returns FAIL when
 * func_175151_a rejects the position or when world.func_175623_d(pos) is false, and returns
 * SUCCESS only after the portal has been spawned.
 */
package nextlevel.deadraider.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.world.dimension.SoulRealmDimension;

public class SoulRealmItem extends Item {

	@ObjectHolder("nextlevel:soul_realm")
	public static final Item block = null;

	public SoulRealmItem() {
		super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The portal goes not at the clicked position itself but at that position shifted by
		// func_196000_l, the same value passed to the player check below.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		} else {
			boolean success = false;
			if (world.func_175623_d(pos)) {
				SoulRealmDimension.portal.portalSpawn(world, pos);
				// The charge comes after portalSpawn, so if portalSpawn throws, the stack is not
				// charged.
				itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
				success = true;
			}
			return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
		}
	}
}
