// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.projectile;

import java.util.*;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** Flies along its motion; hits the first living entity or non-air block on the way. */
public abstract class AbstractArrowEntity extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0;
	private int knockback;
	private UUID shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter.func_110124_au();
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_212360_k() {
		if (shooter == null)
			return null;
		for (Entity e : field_70170_p.getEntities())
			if (shooter.equals(e.func_110124_au()))
				return e;
		return null;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d v = new Vec3d(x, y, z).func_72432_b();
		v = new Vec3d(v.field_72450_a + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, v.field_72448_b + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
				v.field_72449_c + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy).func_186678_a(velocity);
		func_213317_d(v);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public int knockback() {
		return knockback;
	}

	/**
	 * Ignored, so hits never get the random critical bonus the game adds.
	 */
	public void func_70243_d(boolean critical) {
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	/**
	 * Tests the path in steps of at most 0.25 blocks against entity boxes widened by 0.25, with no
	 * ray trace, water drag, fire or piercing as in the game; once stuck, it never frees itself
	 * when that block goes.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70170_p == null)
			return;
		Vec3d m = func_213322_ci();
		double speed = m.func_72433_c();
		int steps = Math.max(1, (int) Math.ceil(speed / 0.25));
		Entity owner = func_212360_k();
		for (int i = 1; i <= steps; i++) {
			double x = func_226277_ct_() + m.field_72450_a * i / steps, y = func_226278_cu_() + m.field_72448_b * i / steps, z = func_226281_cx_() + m.field_72449_c * i / steps;
			for (Entity e : field_70170_p.getEntities()) {
				if (!(e instanceof LivingEntity) || e == owner || !e.func_70089_S())
					continue;
				double hw = e.getWidth() / 2 + 0.25;
				if (Math.abs(e.func_226277_ct_() - x) <= hw && Math.abs(e.func_226281_cx_() - z) <= hw && y >= e.func_226278_cu_() - 0.25 && y <= e.func_226278_cu_() + e.getHeight() + 0.25) {
					LivingEntity living = (LivingEntity) e;
					int amount = MathHelper.func_76128_c(Math.ceil(Math.max(speed * damage, 0)));
					if (living.func_70097_a(DamageSource.func_76356_a(this, owner == null ? this : owner), amount)) {
						living.func_85034_r(living.func_85035_bI() + 1);
						if (knockback > 0) {
							Vec3d k = new Vec3d(m.field_72450_a, 0, m.field_72449_c).func_72432_b().func_186678_a(knockback * 0.6);
							living.func_213317_d(living.func_213322_ci().func_178787_e(new Vec3d(k.field_72450_a, 0.1, k.field_72449_c)));
						}
						func_184548_a(living);
					}
					// Removed even when the hit did no damage, where the game instead bounces the
					// arrow back.
					func_70106_y();
					return;
				}
			}
			BlockPos p = new BlockPos(x, y, z);
			if (field_70170_p.func_180495_p(p).func_177230_c() != Blocks.field_150350_a) {
				func_70107_b(x, y, z);
				func_213317_d(Vec3d.field_186680_a);
				field_70254_i = true;
				return;
			}
		}
		func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
		func_213317_d(new Vec3d(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - 0.05, m.field_72449_c * 0.99));
	}
}
