/*
 * Entry point of the nextlevel mod. Its constructor builds the element collection, which finds and
 * initializes every tagged element, then creates the variables object, which registers the network
 * messages and capability handlers, and then subscribes this instance to the mod event bus. Later,
 * the bus calls the registry handlers, which turn the suppliers the elements gathered into blocks,
 * items and entity types. It also calls the common setup handler, which passes setup on to each
 * element in sort order.
 */
package nextlevel.deadraider;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("nextlevel")
public class NextlevelMod {
	public static final Logger LOGGER = LogManager.getLogger(NextlevelMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server must both report protocol version "1"; a peer reporting any other version
	 * is refused in either direction.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("nextlevel", "nextlevel"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public NextlevelModElements elements;

	public NextlevelMod() {
		// Must run before the registry events fire, because the lists those handlers read are
		// filled while this collection is constructed.
		elements = new NextlevelModElements();
		new NextlevelModVariables();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called only here, so blocks are built when the block event fires. Forge
		// fires that event before the item event, which the item suppliers depend on because they
		// read the injected block fields.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
