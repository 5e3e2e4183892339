package nextlevel.deadraider.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the "magic" particle type that DemonCowEntity, ZombieChickenEntity and
 * UngodlySwordSwungProcedure spawn.
 */
@NextlevelModElements.ModElement.Tag
public class MagicParticle extends NextlevelModElements.ModElement {
	/**
	 * Built when the class loads and registered as it is, so the field is never null.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public MagicParticle(NextlevelModElements instance) {
		super(instance, 521);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("magic"));
	}
}
