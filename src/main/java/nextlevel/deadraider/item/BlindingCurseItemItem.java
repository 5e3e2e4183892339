/*
 * Defines the blinding curse item as an element whose only supplier builds the item. Its hit
 * handler passes the encounter to a procedure through a map keyed by name.
 */
package nextlevel.deadraider.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.BlindingCurseProcedure;

/**
 * Registers the blinding curse item. Hitting a living entity with it runs BlindingCurseProcedure,
 * which takes one of these items from a player attacker.
 */
@NextlevelModElements.ModElement.Tag
public class BlindingCurseItemItem extends NextlevelModElements.ModElement {
	/**
	 * Named block but holds the item; null until the registry injects it.
	 */
	@ObjectHolder("nextlevel:blinding_curse_item")
	public static final Item block = null;

	public BlindingCurseItemItem(NextlevelModElements instance) {
		// Sort id 510, between CreativeLevelTokenItem (509) and FatigueCurseItemItem (511).
		super(instance, 510);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab));
			setRegistryName("blinding_curse_item");
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The base result is taken first and returned unchanged, so the procedure never
			// changes what this method reports.
			boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
			World world = entity.field_70170_p;
			// The struck entity, the attacker and the struck entity's world.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("world", world);
			// Called on every hit; the map keys must match the names the procedure looks up.
			BlindingCurseProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
