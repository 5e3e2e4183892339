/*
 * Creates the apocalypseEnabled rule during static initialization by calling two private game
 * methods through reflection. It keeps the returned key in gamerule for code that looks the rule
 * up in a world's rules.
 */
package nextlevel.deadraider.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import nextlevel.deadraider.NextlevelModElements;

/**
 * Adds the boolean game rule "apocalypseEnabled", on by default. DaysProcedure,
 * ApocalypseSpawnProcedure and the apocalypse warning read it.
 */
@NextlevelModElements.ModElement.Tag
public class ApocalypseEnabledGameRule extends NextlevelModElements.ModElement {
	/**
	 * Registered with the game's rules when this class loads, before any world reads it.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = register("apocalypseEnabled", true);

	public ApocalypseEnabledGameRule(NextlevelModElements instance) {
		super(instance, 523);
	}

	/**
	 * The game keeps both its rule registration (func_223595_a) and the boolean rule type's
	 * factory (func_223568_b) private, so both are reached through ObfuscationReflectionHelper,
	 * which also makes them accessible.
	 */
	@SuppressWarnings("unchecked")
	private static GameRules.RuleKey<GameRules.BooleanValue> register(String name, boolean defaultValue) {
		try {
			Method create = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			Method register = ObfuscationReflectionHelper.findMethod(GameRules.class, "func_223595_a", String.class, GameRules.RuleType.class);
			// Both methods are static, so invoke gets null as receiver; the rule type that create
			// builds from defaultValue becomes register's second argument.
			return (GameRules.RuleKey<GameRules.BooleanValue>) register.invoke(null, name, create.invoke(null, defaultValue));
		} catch (ReflectiveOperationException e) {
			// Thrown from a static initializer, this surfaces as ExceptionInInitializerError and
			// the class cannot load.
			throw new IllegalStateException("Could not register game rule " + name, e);
		}
	}
}
