/*
 * Takes one item from a random equipment spot of the struck entity when it is hit with a tool, and
 * gives it to the attacker if the attacker is a player. The map must carry entity, sourceentity
 * and itemstack, and a null value for any of them ends the call before anything changes. The
 * chosen spot is read into stolen and then overwritten with a new Blocks.field_150350_a stack.
 * After that the held tool may be worn down, and the messages about the theft are built from
 * stolen. Messages are sent only where the world's field_72995_K flag is false.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;

@NextlevelModElements.ModElement.Tag
public class ShattererLivingEntityIsHitWithToolProcedure extends NextlevelModElements.ModElement {
	public ShattererLivingEntityIsHitWithToolProcedure(NextlevelModElements instance) {
		super(instance, 273);
	}

	/**
	 * Each key is checked before any cast. A key that is missing logs a warning and returns. A key
	 * that is present but holds null returns without a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure ShattererLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ShattererLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				NextlevelMod.LOGGER.warn("Failed to load dependency itemstack for procedure ShattererLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// stolen keeps this starting value whenever the struck entity is not a LivingEntity,
		// because every branch below falls back to ItemStack.field_190927_a in that case.
		ItemStack stolen = ItemStack.field_190927_a;
		double area = 0;
		// 1: feet or legs, 2: chest or head, otherwise main or off hand
		area = new Random().nextInt(3);
		if (area == 1) {
			if (new Random().nextBoolean()) {
				// The slot is read before the overwrite below. A read made after it would return
				// the replacement stack instead of the taken item.
				stolen = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
						: ItemStack.field_190927_a;
				// Only a player attacker receives the item. For any other attacker the slot is
				// still overwritten below, and the old stack goes to no one.
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
							: ItemStack.field_190927_a;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					// For players, the armor list field_70460_b is written directly at the same
					// index. Other living entities go through func_184201_a with the matching
					// ARMOR slot.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
								new ItemStack(Blocks.field_150350_a));
					}
					// func_70296_d is called on the inventory only for a ServerPlayerEntity, after
					// the slot has changed.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else {
				stolen = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a;
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
							: ItemStack.field_190927_a;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else if (area == 2) {
			// area 2 picks ARMOR index 2 on true and 3 on false, following the same read, give and
			// overwrite order as area 1.
			if (new Random().nextBoolean()) {
				stolen = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
						: ItemStack.field_190927_a;
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
							: ItemStack.field_190927_a;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else {
				stolen = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a;
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
							: ItemStack.field_190927_a;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// area 0 lands here. Hand.MAIN_HAND is taken on true and Hand.OFF_HAND on false, and
			// both hands are overwritten through func_184611_a rather than the armor list.
			if (new Random().nextBoolean()) {
				stolen = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					{
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else {
				stolen = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a;
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				if ((entity instanceof LivingEntity)) {
					{
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		{
			// This step runs after every hit, whatever spot was picked and whether anything was
			// taken, and null is passed as the third argument to func_96631_a.
			ItemStack _ist = ((itemstack));
			if (_ist.func_96631_a(5, new Random(), null)) {
				_ist.func_190918_g(1);
				_ist.func_196085_b(0);
			}
		}
		// Failure is decided by item identity. If stolen's item equals the item of
		// Blocks.field_150350_a, the hit counts as taking nothing. In that case only the attacker
		// is told, and the victim gets no message.
		if ((stolen).func_77973_b() == (Blocks.field_150350_a).func_199767_j()) {
			{
				// Each attacker message is sent twice with the same text, first with false and
				// then with true as the second argument of func_146105_b.
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity && !_ent.field_70170_p.field_72995_K)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent("You have stolen nothing, theft failed"), (false));
			}
			{
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity && !_ent.field_70170_p.field_72995_K)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent("You have stolen nothing, theft failed"), (true));
			}
		} else {
			{
				// On success the attacker's text joins the display name of stolen with the struck
				// entity's display name. Both names are read after the slot was overwritten, so
				// stolen must still hold the old stack.
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity && !_ent.field_70170_p.field_72995_K)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent((("You have stolen [")) + stolen.func_200301_q().getString() + (("")) + "] from "
							+ ("") + entity.func_145748_c_().getString()), (false));
			}
			{
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity && !_ent.field_70170_p.field_72995_K)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent((("You have stolen [")) + stolen.func_200301_q().getString() + (("")) + "] from "
							+ ("") + entity.func_145748_c_().getString()), (true));
			}
			{
				// The victim is told only when it is a player. This does not depend on the
				// attacker's type, so a non-player attacker still produces this message from its
				// display name.
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity && !_ent.field_70170_p.field_72995_K)
					((PlayerEntity) _ent).func_146105_b(new StringTextComponent((sourceentity.func_145748_c_().getString() + ("") + " has stolen [" + ("")
							+ stolen.func_200301_q().getString() + ("") + "] from you")), (true));
			}
		}
	}
}
