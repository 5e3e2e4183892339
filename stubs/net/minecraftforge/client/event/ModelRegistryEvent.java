// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
