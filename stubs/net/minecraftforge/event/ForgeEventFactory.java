// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.event;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public class ForgeEventFactory {
	/** Posts the taming event; true when a listener cancelled the taming. */
	public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
		// Always false here, since this stub's Event never reports a cancel; in Forge a cancelled
		// taming gives true.
		return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer));
	}

	public static class AnimalTameEvent extends Event {
		public final AnimalEntity animal;
		public final PlayerEntity tamer;

		public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
			this.animal = animal;
			this.tamer = tamer;
		}
	}
}
