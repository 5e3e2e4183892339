/*
 * Registers an anonymous Effect subclass marked beneficial and named flask when the effect
 * registry event reaches this element, which the constructor subscribes to the mod event bus. The
 * subclass overrides nothing, so the effect's behaviour is the base class's.
 */
package nextlevel.deadraider.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the flask effect. It does nothing by itself: PlayerTickProcedure skips the spirit
 * curse's penalty while a player has it.
 */
@NextlevelModElements.ModElement.Tag
public class FlaskPotionEffect extends NextlevelModElements.ModElement {
	/**
	 * Forge injects the registered effect here; before that it reads null.
	 */
	@ObjectHolder("nextlevel:flask")
	public static final Effect potion = null;

	public FlaskPotionEffect(NextlevelModElements instance) {
		super(instance, 519);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// The int is the liquid colour, -6750055 being 0xFF990099.
		event.getRegistry().register(new Effect(EffectType.BENEFICIAL, -6750055) {
		}.setRegistryName("flask"));
	}
}
