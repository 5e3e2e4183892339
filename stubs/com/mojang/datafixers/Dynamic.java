// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package com.mojang.datafixers;

/** Serialized data a feature config can be read from; the stand-in keeps the plain value. */
public class Dynamic<T> {
	private final T value;

	public Dynamic(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}
