/*
 * Sets up a dimension element. At construction it subscribes to both event buses. It queues a
 * portal block and an igniter item for registration, and registers a ModDimension built from
 * OverworldDimension. On each server start it resolves the DimensionType into the static type. The
 * portal block reads that static field whenever an entity touches it, so travel stays off until
 * the dimension event has run. The two @ObjectHolder fields are filled by Forge once the matching
 * registry entries exist, and they read null before that.
 */
package nextlevel.deadraider.world.dimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.item.SoulRealmItem;

/**
 * Registers the soul realm: the dimension (built like the game's overworld), its igniter item
 * SoulRealmItem and the portal block that the item places.
 */
@NextlevelModElements.ModElement.Tag
public class SoulRealmDimension extends NextlevelModElements.ModElement {
	/**
	 * Both holders name the ids that setRegistryName gives below, under the nextlevel namespace.
	 * If one side is renamed without the other, the field is left null.
	 */
	@ObjectHolder("nextlevel:soul_realm")
	public static final ModDimension dimension = null;
	@ObjectHolder("nextlevel:soul_realm_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Null until RegisterDimensionsEvent has run, which happens when the server starts.
	 */
	public static DimensionType type = null;

	public SoulRealmDimension(NextlevelModElements instance) {
		super(instance, 525);
		// The mod bus brings the registry event, the game bus RegisterDimensionsEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// SoulRealmItem names no registry entry itself; its own @ObjectHolder is filled from this.
		elements.items.add(() -> new SoulRealmItem().setRegistryName("soul_realm"));
	}

	@SubscribeEvent
	public void registerModDimension(RegistryEvent.Register<ModDimension> event) {
		// The factory builds a plain OverworldDimension, so the realm's dimension class is the
		// overworld's own.
		event.getRegistry().register(ModDimension.withFactory(OverworldDimension::new).setRegistryName("soul_realm"));
	}

	@SubscribeEvent
	public void registerDimension(RegisterDimensionsEvent event) {
		// A save that already knows the dimension keeps its type; otherwise it is registered anew.
		ResourceLocation name = new ResourceLocation("nextlevel:soul_realm");
		// The lookup runs again after registering because the result of registerDimension is not
		// kept. That second read sets type in both branches.
		if (DimensionType.func_193417_a(name) == null)
			DimensionManager.registerDimension(name, dimension, null, true);
		type = DimensionType.func_193417_a(name);
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// Unbreakable by hand, walked through, lit at 15.
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f, 0f)
					.func_200951_a(15).func_226896_b_().func_200942_a());
			setRegistryName("soul_realm_portal");
		}

		/**
		 * Places this portal block at pos, replacing what is there.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}

		/**
		 * On the server, sends an entity that rides nothing and carries nothing from the overworld
		 * or any other dimension to the soul realm, and from the soul realm to the overworld. While
		 * the entity stays in a portal its cooldown is held at 10 ticks, so it travels only once
		 * until it has been out of every portal for that long.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// The client-side check comes before anything else, so only the server world ever
			// changes an entity's dimension or cooldown.
			if (world.field_72995_K || type == null || entity.func_184218_aH() || entity.func_184207_aI())
				return;
			if (entity.field_71088_bW > 0) {
				// Resetting to 10 rather than counting down means that standing still in a portal
				// never lets the cooldown expire. An entity that lands on a portal in the other
				// world therefore stays put until it steps off for 10 ticks.
				entity.field_71088_bW = 10;
			} else {
				entity.field_71088_bW = 10;
				// The only case that leads out of the realm goes to field_223227_a_. Any other
				// dimension, such as field_223228_b_, leads into the realm, never back to where it
				// came from.
				entity.func_212321_a(entity.field_71093_bK == type ? DimensionType.field_223227_a_ : type);
			}
		}
	}
}
