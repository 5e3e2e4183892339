// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends PlainModel<T> {
	/**
	 * The size is ignored and no body parts are built, unlike the game's biped model.
	 */
	public BipedModel(float modelSize) {
	}
}
