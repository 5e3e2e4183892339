// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity;

import java.util.function.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", 0.6f, 1.8f);
	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", 0.25f, 0.25f);
	public static final EntityType<PotionEntity> field_200754_aq = vanilla("potion", 0.25f, 0.25f);

	public interface IFactory<T extends Entity> {
		@SuppressWarnings("rawtypes")
		T create(EntityType type, World world);
	}

	private final IFactory<T> factory;
	private final EntitySize size;

	public EntityType(IFactory<T> factory, EntitySize size) {
		this.factory = factory;
		this.size = size;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, float w, float h) {
		EntityType<T> t = new EntityType<>(null, new EntitySize(w, h));
		t.setRegistryName(new ResourceLocation(name));
		return t;
	}

	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	public EntitySize func_220334_j() {
		return size;
	}

	public String func_210760_d() {
		ResourceLocation n = getRegistryName();
		return "entity." + (n == null ? "unregistered" : n.func_110624_b() + "." + n.func_110623_a());
	}

	public String toString() {
		return String.valueOf(getRegistryName());
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private EntitySize size = new EntitySize(0.6f, 1.8f);

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The classification is dropped here, unlike Minecraft, which stores it on the type.
		 */
		public static <T extends Entity> EntityType.Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.size = new EntitySize(width, height);
			return this;
		}

		/**
		 * This setter and the tracking range, update interval and client factory setters ignore
		 * their value here, whereas Forge keeps them for the built type.
		 */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, size);
		}
	}
}
