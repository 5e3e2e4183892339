// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.item;

import com.google.common.collect.*;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.common.ToolType;

/**
 * Breaking a block costs no durability here; the game's tools lose one point per block that is not
 * instantly broken.
 */
public class ToolItem extends TieredItem {
	protected final float field_77864_a;
	protected final float field_77865_bY, field_185065_c;
	private final ToolType toolType;

	protected ToolItem(float attackDamage, float attackSpeed, IItemTier tier, ToolType toolType, Item.Properties properties) {
		super(tier, properties);
		this.field_77864_a = tier.func_200928_b();
		this.field_77865_bY = attackDamage + tier.func_200929_c();
		this.field_185065_c = attackSpeed;
		this.toolType = toolType;
	}

	/**
	 * Only a matching harvest tool gives the tier's efficiency; the game's tools also speed up on
	 * their own list of effective blocks.
	 */
	public float func_150893_a(ItemStack stack, BlockState state) {
		return toolType != null && toolType == state.getHarvestTool() ? field_77864_a : 1.0f;
	}

	public boolean func_150897_b(BlockState state) {
		return toolType != null && toolType == state.getHarvestTool() && func_200891_e().func_200925_d() >= state.getHarvestLevel();
	}

	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
		return true;
	}

	public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
		if (slot == EquipmentSlotType.MAINHAND) {
			m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, AttributeModifier.Operation.ADDITION));
			m.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", field_185065_c, AttributeModifier.Operation.ADDITION));
		}
		return m;
	}
}
