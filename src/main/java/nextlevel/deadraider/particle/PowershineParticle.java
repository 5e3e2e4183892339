package nextlevel.deadraider.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the "powershine" particle type that PlayerTickProcedure spawns.
 */
@NextlevelModElements.ModElement.Tag
public class PowershineParticle extends NextlevelModElements.ModElement {
	/**
	 * Built when the class loads and registered as it is, so the field is never null.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public PowershineParticle(NextlevelModElements instance) {
		super(instance, 522);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("powershine"));
	}
}
