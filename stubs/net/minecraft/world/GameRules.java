// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.lang.reflect.*;
import net.minecraft.server.MinecraftServer;

/** The game's rules: every key registered (also by mods, through the private register) with its type and default. */
public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> GAME_RULES = new LinkedHashMap<>();
	private final Map<RuleKey<?>, RuleValue<?>> rules = new HashMap<>();

	private static <T extends RuleValue<T>> GameRules.RuleKey<T> func_223595_a(String name, GameRules.RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name);
		if (GAME_RULES.put(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(GameRules.RuleKey<T> key) {
		return (T) rules.computeIfAbsent(key, k -> GAME_RULES.get(k).create());
	}

	public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key) {
		return func_223585_a(key).func_223572_a();
	}

	/**
	 * Keys compare by identity here, so two keys with the same name are different rules; the
	 * game's keys are equal by name.
	 */
	public static final class RuleKey<T extends RuleValue<T>> {
		private final String name;

		public RuleKey(String name) {
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Supplier<T> factory;

		RuleType(Supplier<T> factory) {
			this.factory = factory;
		}

		public T create() {
			return factory.get();
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		private static GameRules.RuleType<GameRules.BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(() -> new BooleanValue(defaultValue));
		}

		public boolean func_223572_a() {
			return value;
		}

		public void func_223570_a(boolean value, MinecraftServer server) {
			// The server is ignored here, so no change callback runs; the game's set passes the
			// server to the rule's listener.
			this.value = value;
		}
	}
}
