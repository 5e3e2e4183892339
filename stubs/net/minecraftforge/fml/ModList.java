// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileScanData> scanData = new ArrayList<>();
	private final Map<String, Object> mods = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	public Optional<Object> getModObjectById(String modId) {
		return Optional.ofNullable(mods.get(modId));
	}

	/**
	 * Forge's ModList has no such method; the id starts with no object.
	 */
	public void add(String modId, ModFileScanData data) {
		mods.put(modId, null);
		scanData.add(data);
	}

	public void setModObject(String modId, Object mod) {
		mods.put(modId, mod);
	}
}
