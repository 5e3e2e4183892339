/*
 * Registers the bomb_drop entity type. The type is built once, in a static field, and initElements
 * hands NextlevelMod a supplier that returns that same object, so the registry receives one shared
 * instance. Clients build their copies through the packet constructor named in
 * setCustomClientFactory.
 */
package nextlevel.deadraider.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the bomb drop, a plain monster that the ninja pig targets.
 */
@NextlevelModElements.ModElement.Tag
public class BombDropEntity extends NextlevelModElements.ModElement {
	/**
	 * Built once when the class loads. The id and the registry name are both "bomb_drop".
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("bomb_drop")
					.setRegistryName("bomb_drop");

	public BombDropEntity(NextlevelModElements instance) {
		// Sort id 524, the highest shown, so this element initializes last among these.
		super(instance, 524);
	}

	@Override
	public void initElements() {
		// Returns the prebuilt type on every call rather than constructing a new one.
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are not read; client copies are built like server ones.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses NetworkHooks so the spawn packet names the entity type, which lets the client
			// reach the custom factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
