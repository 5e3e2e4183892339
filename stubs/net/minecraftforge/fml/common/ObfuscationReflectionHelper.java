// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml.common;

import java.lang.reflect.*;

public class ObfuscationReflectionHelper {
	public static <T, E> void setPrivateValue(Class<? super T> c, T instance, E value, String name) {
		try {
			// The name is looked up exactly as given; Forge first remaps it from its SRG form.
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(instance, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to set " + name + " on " + c.getName(), e);
		}
	}

	public static Method findMethod(Class<?> c, String name, Class<?>... params) {
		try {
			Method m = c.getDeclaredMethod(name, params);
			m.setAccessible(true);
			return m;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unable to find " + name + " in " + c.getName(), e);
		}
	}
}
