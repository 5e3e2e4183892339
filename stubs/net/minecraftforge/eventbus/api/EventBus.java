// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.lang.reflect.*;

/** Calls the @SubscribeEvent methods of registered objects (or static ones of registered classes) by event type, in priority order. */
public class EventBus implements IEventBus {
	private static class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType, genericType;
		final EventPriority priority;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type t = method.getGenericParameterTypes()[0];
			Class<?> g = null;
			if (t instanceof ParameterizedType) {
				Type[] args = ((ParameterizedType) t).getActualTypeArguments();
				Type a = args[args.length - 1];
				if (a instanceof ParameterizedType)
					a = ((ParameterizedType) a).getRawType();
				if (a instanceof Class)
					g = (Class<?>) a;
			}
			this.genericType = g;
			this.priority = method.getAnnotation(SubscribeEvent.class).priority();
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1)
				continue;
			if (Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			m.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, m));
		}
		listeners.sort(Comparator.comparing(l -> l.priority));
	}

	public boolean post(Event event) {
		List<Listener> copy;
		synchronized (this) {
			copy = new ArrayList<>(listeners);
		}
		for (Listener l : copy) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericType != null && event instanceof GenericEvent && !l.genericType.equals(((GenericEvent<?>) event).getGenericType()))
				continue;
			try {
				l.method.invoke(l.owner, event);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof RuntimeException)
					throw (RuntimeException) c;
				if (c instanceof Error)
					throw (Error) c;
				throw new RuntimeException(c);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// Always false in this stub, because Event never reports a cancel; Forge gives true when a
		// listener cancelled a cancelable event.
		return event.isCanceled();
	}
}
