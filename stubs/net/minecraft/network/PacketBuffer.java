// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;

/** A queue of values written and read back in order; compound tags are copied on the way. */
public class PacketBuffer {
	private final Deque<Object> values = new ArrayDeque<>();

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// A null tag reads back as an empty compound here, where the game gives null.
		values.add(nbt == null ? new CompoundNBT() : nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return (CompoundNBT) values.poll();
	}
}
