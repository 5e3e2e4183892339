/*
 * Adds a potion named levitation_potion, wrapping one freshly built effect instance, to the potion
 * registry when that event arrives on the mod bus; Forge afterwards writes it into potionType.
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
 * Registers the levitation potion that LevitationDrinkBrewingRecipe puts into the bottle: the
 * game's levitation effect for 3600 ticks.
 */
@NextlevelModElements.ModElement.Tag
public class LevitationPotion extends NextlevelModElements.ModElement {
	/**
	 * Reads null until the potion is registered and injected.
	 */
	@ObjectHolder("nextlevel:levitation_potion")
	public static final Potion potionType = null;

	public LevitationPotion(NextlevelModElements instance) {
		super(instance, 518);
		// The elements class has no list for potions, so registerPotion is reached on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerPotion(RegistryEvent.Register<Potion> event) {
		// With no amplifier argument, EffectInstance uses amplifier 0; 3600 ticks at 20 ticks a
		// second is 3 minutes.
		event.getRegistry().register(new Potion(new EffectInstance(Effects.field_188424_y, 3600)).setRegistryName("levitation_potion"));
	}
}
