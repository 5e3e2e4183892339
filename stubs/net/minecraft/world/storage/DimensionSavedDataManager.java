// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundNBT;

/** Saved data by name; save writes each entry as NBT "to disk" (kept here), reload forgets what is loaded. */
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> loaded = new HashMap<>();
	private final Map<String, CompoundNBT> disk = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215753_b(Supplier<T> factory, String name) {
		WorldSavedData d = loaded.get(name);
		if (d == null && disk.containsKey(name)) {
			d = factory.get();
			d.func_76184_a(disk.get(name).func_74775_l("data"));
			loaded.put(name, d);
		}
		return (T) d;
	}

	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		T d = func_215753_b(factory, name);
		if (d == null) {
			d = factory.get();
			func_215757_a(d);
		}
		return d;
	}

	public void func_215757_a(WorldSavedData data) {
		loaded.put(data.func_195925_e(), data);
	}

	public void func_212775_b() {
		// Every loaded entry is written here, dirty or not; the game writes only entries marked
		// dirty.
		for (WorldSavedData d : loaded.values()) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_218657_a("data", d.func_189551_b(new CompoundNBT()));
			disk.put(d.func_195925_e(), nbt);
			d.func_76186_a(false);
		}
	}

	public void reload() {
		loaded.clear();
	}
}
