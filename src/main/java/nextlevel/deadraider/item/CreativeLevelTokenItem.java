/*
 * Defines the creative level token as an element supplying one item. Its right-click passes the
 * player to a procedure and then always reports success.
 */
package nextlevel.deadraider.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.CreativeLevelTokenRightClickedInAirProcedure;

/**
 * Registers the creative level token. Right-clicking with it in the air runs
 * CreativeLevelTokenRightClickedInAirProcedure for the player.
 */
@NextlevelModElements.ModElement.Tag
public class CreativeLevelTokenItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:creative_level_token")
	public static final Item block = null;

	public CreativeLevelTokenItem(NextlevelModElements instance) {
		// Sort id 509, just before BlindingCurseItemItem (510).
		super(instance, 509);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			setRegistryName("creative_level_token");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The procedure takes one token from the inventory itself, so the held stack is read
			// after it has run.
			Map<String, Object> $_dependencies = new HashMap<>();
			// Only the player is passed, with no world, hand or stack.
			$_dependencies.put("entity", entity);
			CreativeLevelTokenRightClickedInAirProcedure.executeProcedure($_dependencies);
			// SUCCESS is returned on every click, whatever the procedure did. The stack returned
			// is whatever the hand holds afterwards, which may be smaller or empty.
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
	}
}
