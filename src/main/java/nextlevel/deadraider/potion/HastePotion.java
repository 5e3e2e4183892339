/*
 * Registers a potion named haste_potion, holding one new effect instance, when the potion registry
 * event fires; Forge then injects that potion into potionType.
 */
package nextlevel.deadraider.potion;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the haste potion that HasteCraftBrewingRecipe puts into the bottle: the game's haste
 * effect for 3600 ticks.
 */
@NextlevelModElements.ModElement.Tag
public class HastePotion extends NextlevelModElements.ModElement {
	/**
	 * Null until injection, so a brewing recipe that reads it must be built after potions are
	 * registered.
	 */
	@ObjectHolder("nextlevel:haste_potion")
	public static final Potion potionType = null;

	public HastePotion(NextlevelModElements instance) {
		super(instance, 517);
		// The elements class has no list for potions, so registerPotion is reached on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerPotion(RegistryEvent.Register<Potion> event) {
		// The two-argument EffectInstance leaves the amplifier at 0, so the drink gives the lowest
		// level.
		event.getRegistry().register(new Potion(new EffectInstance(Effects.field_76422_e, 3600)).setRegistryName("haste_potion"));
	}
}
