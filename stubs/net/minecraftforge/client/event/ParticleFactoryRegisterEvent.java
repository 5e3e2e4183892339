// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus when a client loads, for the mods to register their particle factories. */
public class ParticleFactoryRegisterEvent extends Event {
}
