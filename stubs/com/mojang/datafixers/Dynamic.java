// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package com.mojang.datafixers;

/** Serialized data a feature config can be read from; the stand-in never makes one. */
public abstract class Dynamic<T> {
	public abstract T getValue();
}
