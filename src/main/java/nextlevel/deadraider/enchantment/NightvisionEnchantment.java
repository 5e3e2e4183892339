/*
 * Adds one enchantment to the registry through its own bus subscription instead of the element
 * lists, so it does not override initElements.
 */
package nextlevel.deadraider.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the nightvision helmet enchantment. It has one level, the game's default, and does
 * nothing by itself: PlayerTickProcedure gives night vision to a player whose helmet carries it.
 */
@NextlevelModElements.ModElement.Tag
public class NightvisionEnchantment extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:nightvision")
	public static final Enchantment enchantment = null;

	public NightvisionEnchantment(NextlevelModElements instance) {
		super(instance, 520);
		// The element lists carry no enchantments, so this element listens for the enchantment
		// registry event itself. It subscribes during the element scan, before that event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEnchantment(RegistryEvent.Register<Enchantment> event) {
		// Common rarity, limited to head armour and checked only in the head slot. The registry
		// name must match the ObjectHolder path for the enchantment field to be filled.
		event.getRegistry().register(new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.ARMOR_HEAD, new EquipmentSlotType[] { EquipmentSlotType.HEAD }) {
		}.setRegistryName("nightvision"));
	}
}
