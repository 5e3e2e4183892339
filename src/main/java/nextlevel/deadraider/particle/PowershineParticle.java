/*
 * Creates one particle type object at class load, registers it under powershine when the mod bus
 * delivers the particle-type registry event, and on the client binds a factory to it. The
 * constructor's bus subscription is what makes both handlers run. The particle manager builds the
 * factory with a sprite set for the type, and every spawn request becomes a CustomParticle at the
 * given position, moving at the given speed and drawn from that set.
 */
package nextlevel.deadraider.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Registers the "powershine" particle type that PlayerTickProcedure spawns, and on the client
 * the factory that makes it.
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

	/**
	 * A client makes this particle only through the factory registered for its type; its texture
	 * list is assets/nextlevel/particles/powershine.json.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(World world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z);
			// The velocity arguments go straight into the motion fields, since the super
			// constructor used here takes only a position.
			this.field_187129_i = vx;
			this.field_187130_j = vy;
			this.field_187131_k = vz;
			// Called once at construction; the class has no tick override that changes the sprite
			// afterwards.
			this.func_217568_a(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		/**
		 * The one sprite set shared by every particle this factory creates.
		 */
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed,
				double zSpeed) {
			// Position and speed pass through unchanged; the type argument is not used.
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
