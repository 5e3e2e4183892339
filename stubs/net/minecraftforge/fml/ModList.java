// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileScanData> scanData = new ArrayList<>();
	private final Set<String> mods = new LinkedHashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	public boolean isLoaded(String modId) {
		return mods.contains(modId);
	}

	public void add(String modId, ModFileScanData data) {
		mods.add(modId);
		scanData.add(data);
	}
}
