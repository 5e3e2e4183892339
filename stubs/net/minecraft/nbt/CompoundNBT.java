// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.nbt;

import java.util.*;

/** A map of named values with the typed puts and gets the mod and the host use. */
public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void func_74778_a(String k, String v) {
		map.put(k, v);
	}

	public String func_74779_i(String k) {
		Object v = map.get(k);
		return v instanceof String ? (String) v : "";
	}

	public void func_74757_a(String k, boolean v) {
		map.put(k, v);
	}

	/**
	 * Only a value put as a boolean reads true; the game stores booleans as bytes, so any nonzero
	 * number reads true.
	 */
	public boolean func_74767_n(String k) {
		Object v = map.get(k);
		return v instanceof Boolean && (Boolean) v;
	}

	public void func_74780_a(String k, double v) {
		map.put(k, v);
	}

	public double func_74769_h(String k) {
		Object v = map.get(k);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public void func_74768_a(String k, int v) {
		map.put(k, v);
	}

	public int func_74762_e(String k) {
		Object v = map.get(k);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public void func_218657_a(String k, CompoundNBT v) {
		map.put(k, v);
	}

	public CompoundNBT func_74775_l(String k) {
		Object v = map.get(k);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	public boolean func_74764_b(String k) {
		return map.containsKey(k);
	}

	public void func_82580_o(String k) {
		map.remove(k);
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT c = new CompoundNBT();
		map.forEach((k, v) -> c.map.put(k, v instanceof CompoundNBT ? ((CompoundNBT) v).func_74737_b() : v));
		return c;
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map);
	}

	public int hashCode() {
		return map.hashCode();
	}

	/**
	 * Prints key=value pairs, not the game's tag text form.
	 */
	public String toString() {
		return map.toString();
	}
}
