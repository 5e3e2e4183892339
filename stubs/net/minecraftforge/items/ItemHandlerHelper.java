// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts a copy of the stack into the player's inventory, or drops what doesn't fit at the player's feet; the stack given is left as it is. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack.func_190926_b())
			return;
		ItemStack remainder = stack.func_77946_l();
		// Unlike Forge, this stub plays no pickup sound when items go into the inventory.
		if (!player.field_71071_by.func_70441_a(remainder) && !remainder.func_190926_b() && !player.field_70170_p.field_72995_K)
			player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), remainder));
	}
}
