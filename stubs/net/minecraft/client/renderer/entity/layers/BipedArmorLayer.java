// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	/**
	 * These are public here; the game does not expose both models.
	 */
	public final A leggings, armor;

	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A leggings, A armor) {
		super(renderer);
		this.leggings = leggings;
		this.armor = armor;
	}
}
