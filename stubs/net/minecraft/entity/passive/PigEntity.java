// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PigEntity extends AnimalEntity {
	public PigEntity(EntityType<? extends PigEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Returns no offspring, unlike Minecraft, which creates a pig.
	 */
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		return null;
	}
}
