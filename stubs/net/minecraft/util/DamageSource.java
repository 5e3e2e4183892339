// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_188407_q = new DamageSource("flyIntoWall");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public final String field_76373_n;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	/**
	 * Sets nothing and returns this; the game marks the source as bypassing armor.
	 */
	public DamageSource func_76348_h() {
		return this;
	}

	public Entity func_76364_f() {
		return null;
	}

	public Entity func_76346_g() {
		return func_76364_f();
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	/**
	 * Magic and arrow sources carry no magic, armor or projectile flags here, unlike the game's.
	 */
	public static DamageSource func_76354_b(Entity source, Entity indirect) {
		return new EntityDamageSource("indirectMagic", source, indirect);
	}

	public static DamageSource func_76356_a(Entity arrow, Entity shooter) {
		return new EntityDamageSource("arrow", arrow, shooter);
	}

	public static class EntityDamageSource extends DamageSource {
		private final Entity direct, source;

		public EntityDamageSource(String type, Entity direct) {
			this(type, direct, direct);
		}

		public EntityDamageSource(String type, Entity direct, Entity source) {
			super(type);
			this.direct = direct;
			this.source = source;
		}

		public Entity func_76364_f() {
			return direct;
		}

		public Entity func_76346_g() {
			return source;
		}
	}
}
