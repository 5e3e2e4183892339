// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.player;

import java.util.*;
import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/** A player: inventory, abilities, messages shown to it, attacking and using items. */
public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final Container field_71069_bz = new Container();
	public Container field_71070_bA = field_71069_bz;
	public int field_71068_ca;
	private final GameProfile gameProfile;
	/** What the player was told: chat lines and action bar lines, in order. */
	public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();

	public PlayerEntity(World world, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		func_184221_a(profile.getId());
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	public ITextComponent func_145748_c_() {
		return func_200201_e() != null ? func_200201_e() : new StringTextComponent(gameProfile.getName());
	}

	/**
	 * Records the text in actionBar or chat; the game's base player drops it, and only the server
	 * player sends it to the client.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		(actionBar ? this.actionBar : this.chat).add(message.getString());
	}

	public void func_145747_a(ITextComponent message) {
		chat.add(message.getString());
	}

	public void func_82242_a(int levels) {
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	public void func_71016_p() {
	}

	public void func_71033_a(GameType type) {
	}

	/**
	 * Only field_75099_e decides here; when it is false the game still allows a stack whose tags
	 * let it be placed on that block.
	 */
	public boolean func_175151_a(BlockPos pos, Direction face, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/**
	 * Checks only field_75102_a and the out-of-world source; the game also wakes a sleeping player
	 * and scales mob damage by difficulty.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i)
			return false;
		return super.func_70097_a(source, amount);
	}

	/** Attacks with the held item: its attack damage, then its hitEntity when the target was hurt. */
	public void func_71059_n(Entity target) {
		// No cooldown, critical, sweep, enchantment bonus or knockback applies here, unlike the
		// game.
		ItemStack held = func_184614_ca();
		double damage = func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		Multimap<String, AttributeModifier> mods = held.func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND);
		for (AttributeModifier m : mods.get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
			damage += m.func_111164_d();
		if (target.func_70097_a(DamageSource.func_76365_a(this), (float) damage) && target instanceof LivingEntity && !held.func_190926_b()) {
			held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
			if (held.func_190926_b())
				func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		}
	}

	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
