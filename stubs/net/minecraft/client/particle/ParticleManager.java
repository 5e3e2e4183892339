// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.particle;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Keeps the registered particle factories, each made with the sprite set that assets/<mod>/particles/<name>.json lists. */
public class ParticleManager {
	public final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, ParticleManager.IParticleMetaFactory<T> factory) {
		// The sprite list is read now, at registration, while the game fills each factory's
		// sprites later, when resources load.
		factories.put(type, factory.create(new SpriteSet(type.getRegistryName())));
	}

	/** Makes the particle through its type's factory; a type with no factory makes none. */
	@SuppressWarnings("unchecked")
	public Particle makeParticle(IParticleData data, World world, double x, double y, double z, double vx, double vy, double vz) {
		IParticleFactory<IParticleData> factory = (IParticleFactory<IParticleData>) factories.get(data.func_197554_b());
		return factory == null ? null : factory.func_199234_a(data, world, x, y, z, vx, vy, vz);
	}

	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprites);
	}

	/** The textures the type's list names, each of which must be there as textures/particle/<name>.png. */
	private static class SpriteSet implements IAnimatedSprite {
		private final List<ResourceLocation> sprites = new ArrayList<>();

		SpriteSet(ResourceLocation type) {
			String list = "assets/" + type.func_110624_b() + "/particles/" + type.func_110623_a() + ".json";
			try (InputStream in = ParticleManager.class.getClassLoader().getResourceAsStream(list)) {
				if (in == null)
					throw new IllegalStateException("Missing texture list for particle " + type);
				// The first "textures" array is found by a pattern match, where the game parses
				// the JSON.
				Matcher textures = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(new String(in.readAllBytes(), "UTF-8"));
				Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(textures.find() ? textures.group(1) : "");
				while (name.find()) {
					ResourceLocation texture = new ResourceLocation(name.group(1));
					// Every png must already exist at registration; the game only looks for
					// particle textures when resources load.
					if (ParticleManager.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/textures/particle/" + texture.func_110623_a() + ".png") == null)
						throw new IllegalStateException("Missing texture " + texture + " for particle " + type);
					sprites.add(new ResourceLocation(texture.func_110624_b(), "particle/" + texture.func_110623_a()));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		public ResourceLocation func_217590_a(Random random) {
			return sprites.get(random.nextInt(sprites.size()));
		}
	}
}
