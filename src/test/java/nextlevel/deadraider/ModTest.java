/*
 * Shared base for the mod's tests. A static initializer captures every log message, creates the
 * client, loads the mod for the client side, and creates the server and its world, once per JVM
 * before any subclass test runs. The static helpers then act on that shared state: joining
 * players, ticking the client, building dependency maps, reading player and map variables,
 * spawning entities, reading attributes and capturing particles. Because the state is static, a
 * test sees whatever earlier tests left behind unless it restores it.
 */
package nextlevel.deadraider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Loads the mod once through the stand-in's loader, as the start does (client with an integrated server), and gives the
 * tests what the game would: a fresh joined player, ticks, the log.
 */
public abstract class ModTest {
	/**
	 * CopyOnWriteArrayList lets log events be appended while a test is streaming over the list.
	 */
	protected static final List<String> LOG = new CopyOnWriteArrayList<>();
	protected static Minecraft mc;
	protected static MinecraftServer server;
	protected static ServerWorld world;

	static {
		try {
			// The cast to the core LoggerContext assumes log4j-core backs the API. If it does not,
			// the ClassCastException is wrapped below.
			LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
			// Named test, with no filter or layout and ignoreExceptions true. Only the formatted
			// message text is kept, so level and logger name are lost.
			AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
				public void append(LogEvent event) {
					LOG.add(event.getMessage().getFormattedMessage());
				}
			};
			// The appender is started and the loggers updated after it is added to the root
			// logger, so that events reach it.
			appender.start();
			ctx.getConfiguration().getRootLogger().addAppender(appender, null, null);
			ctx.updateLoggers();
			// Order matters here. The appender is in place before loading, so messages logged
			// during load are captured, and the client exists before the mod loads for the client
			// side.
			mc = new Minecraft();
			ModLoader.load(Dist.CLIENT);
			server = new MinecraftServer();
			world = server.func_71218_a(DimensionType.field_223227_a_);
		} catch (Exception e) {
			// Any failure becomes ExceptionInInitializerError, so every subclass fails to
			// initialize and later uses of the class get NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	/** A new player joins and this client connects as that player. */
	protected static ServerPlayerEntity join(String name) {
		// Each call gets a random UUID, so two joins with the same name give two distinct players.
		ServerPlayerEntity player = server.func_184103_al().join(new com.mojang.authlib.GameProfile(UUID.randomUUID(), name));
		mc.join(server, player);
		return player;
	}

	/**
	 * An n of zero or less does nothing.
	 */
	protected static void tick(int n) {
		for (int i = 0; i < n; i++)
			mc.func_71407_l();
	}

	/**
	 * Arguments alternate key and value. A non-String key throws ClassCastException, an odd count
	 * throws ArrayIndexOutOfBoundsException, and a repeated key keeps its last value. For example,
	 * deps("x", 1.0, "entity", p) maps x to 1.0 and entity to p.
	 */
	protected static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	protected static NextlevelModVariables.PlayerVariables vars(Entity entity) {
		// Yields null instead of throwing when the entity lacks the capability, so callers fail
		// later with NullPointerException.
		return entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	protected static NextlevelModVariables.MapVariables mapVars() {
		return NextlevelModVariables.MapVariables.get(world);
	}

	/**
	 * The cast to T is unchecked; a wrong T only fails where the caller uses the result. The
	 * entity is positioned before it is added, so it enters the world already at x, y, z.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends Entity> T spawn(EntityType<?> type, double x, double y, double z) {
		T entity = (T) type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	protected static double attr(net.minecraft.entity.LivingEntity entity, net.minecraft.entity.ai.attributes.IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111126_e();
	}

	/** The particles this client's world makes while the action runs, each checked as made by the element's factory with its sprite. */
	protected static List<Particle> clientParticles(Class<?> element, String sprite, Runnable action) {
		List<Particle> all = mc.field_71441_e.particles;
		// Relies on the client world's particle list only being appended to while the action runs,
		// so the new particles are exactly those past the old size.
		int before = all.size();
		action.run();
		// Copied so the returned list does not follow later changes to the live list.
		List<Particle> made = new ArrayList<>(all.subList(before, all.size()));
		for (Particle p : made) {
			// Each particle's class must be nested directly in the given element class, use sprite
			// nextlevel:particle/<sprite> and render type field_217602_b, and belong to the client
			// world.
			assertSame(element, p.getClass().getEnclosingClass());
			assertEquals("nextlevel:particle/" + sprite, ((SpriteTexturedParticle) p).field_217569_E.toString());
			assertSame(IParticleRenderType.field_217602_b, p.func_217558_b());
			assertSame(mc.field_71441_e, p.field_187122_b);
		}
		return made;
	}

	protected static boolean logged(String text) {
		// Substring match over all captured messages, not only recent ones.
		return LOG.stream().anyMatch(l -> l.contains(text));
	}
}
