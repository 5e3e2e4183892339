// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
	/**
	 * Forge's annotation also has receiveCanceled; this one has only priority.
	 */
	EventPriority priority() default EventPriority.NORMAL;
}
