/*
 * Runs every procedure element of the loaded mod through reflection with two kinds of bad input.
 * An empty map must make each procedure return null or false and log exactly one "Failed to load
 * dependency" line naming it. A map that holds every key with a null value must make it stop
 * without logging anything more. The final count of 26 fails whenever the number of procedure
 * elements changes.
 */
package nextlevel.deadraider;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DependencyChecksTest extends ModTest {
	@Test
	void everyProcedureWarnsAndStopsOnAMissingKeyAndStopsQuietlyOnANullOne() throws Exception {
		NextlevelMod mod = (NextlevelMod) ModList.get().getModObjectById("nextlevel").get();
		int checked = 0;
		for (NextlevelModElements.ModElement element : mod.elements.getElements()) {
			Class<?> c = element.getClass();
			// Elements are picked by a package name ending in procedures, and ClientLoadProcedure
			// is left out.
			if (!c.getPackage().getName().endsWith("procedures") || c.getSimpleName().equals("ClientLoadProcedure"))
				continue;
			Method execute = c.getMethod("executeProcedure", Map.class);
			String name = c.getSimpleName().replaceFirst("Procedure$", "");
			int before = LOG.size();
			// A null receiver in invoke requires executeProcedure to be static.
			Object result = execute.invoke(null, new HashMap<String, Object>());
			assertTrue(result == null || result.equals(false), name);
			assertEquals(1, LOG.size() - before, name);
			assertTrue(LOG.get(before).matches("Failed to load dependency \\w+ for procedure " + name + "!"), LOG.get(before));
			Map<String, Object> nulls = new HashMap<>();
			for (String key : new String[]{"entity", "sourceentity", "world", "x", "y", "z", "itemstack", "guistate"})
				nulls.put(key, null);
			result = execute.invoke(null, nulls);
			assertTrue(result == null || result.equals(false), name);
			// The difference is still measured from the first snapshot, so the null map must add
			// no line.
			assertEquals(1, LOG.size() - before, name);
			checked++;
		}
		assertEquals(26, checked);
	}
}
