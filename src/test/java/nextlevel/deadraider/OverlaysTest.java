/*
 * Drives the mod's overlay handlers by posting a Post overlay event on the Forge bus, then reads
 * back the text the client's font renderer recorded. The map variables behind the apocalypse
 * warning are set and synced before each frame. Where a test needs the warning out of the way, the
 * apocalypse rule is switched off on the client world. The tests cover the warning's text and
 * position, when it stays hidden, and the nine-line debug readout.
 */
package nextlevel.deadraider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import nextlevel.deadraider.world.ApocalypseEnabledGameRule;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class OverlaysTest extends ModTest {
	static List<FontRenderer.Drawn> frame(RenderGameOverlayEvent.ElementType type) {
		// Clears the record first so only this frame's draws are returned, then copies it so a
		// later frame cannot change the result.
		mc.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1, mc.func_228018_at_(), type));
		return new ArrayList<>(mc.field_71466_p.drawn);
	}

	static void countdown(double ticks, boolean chaosNight) {
		// Sets both values on the shared map data and syncs them, so the next frame reads the new
		// countdown.
		mapVars().ChaosNightCountdown = ticks;
		mapVars().ChaosNight = chaosNight;
		mapVars().syncData(world);
	}

	static void assertDrawn(FontRenderer.Drawn d, String text, float x, float y, int color) {
		assertEquals(text, d.text);
		// Exact float comparison, so any fractional offset in the drawn position fails.
		assertEquals(x, d.x);
		assertEquals(y, d.y);
		assertEquals(color, d.color);
	}

	@Test
	void apocalypseWarningShowsTheCountdownInWholeMinutes() {
		join("Viewer");
		countdown(72000, false);
		// The frame is drawn three client ticks after 72000 is set and still reads 59.
		tick(3);
		List<FontRenderer.Drawn> drawn = frame(RenderGameOverlayEvent.ElementType.HELMET);
		assertEquals(2, drawn.size());
		// Drawn at x 303, with y 215 for the label and 224 for the minutes, so the second line
		// sits 9 below the first.
		assertDrawn(drawn.get(0), "Time until apocalypse:", 213 + 90, 120 + 95, -1);
		assertDrawn(drawn.get(1), "59 minutes", 213 + 90, 120 + 104, -65536);
		// 70799 is just under 59 × 1200 = 70800, so a display that floors the countdown divided by
		// 1200 shows 58.
		countdown(70799, false);
		assertEquals("58 minutes", frame(RenderGameOverlayEvent.ElementType.HELMET).get(1).text);
	}

	@Test
	void apocalypseWarningOnlyForHelmetWithTheRuleOnBeforeChaosNight() {
		join("Viewer");
		countdown(50000, false);
		// ALL is not the element the warning draws for, so nothing appears even with the rule on
		// and no chaos night.
		assertTrue(frame(RenderGameOverlayEvent.ElementType.ALL).isEmpty());
		countdown(50000, true);
		assertTrue(frame(RenderGameOverlayEvent.ElementType.HELMET).isEmpty());
		countdown(50000, false);
		mc.field_71441_e.func_82736_K().func_223585_a(ApocalypseEnabledGameRule.gamerule).func_223570_a(false, null);
		assertTrue(frame(RenderGameOverlayEvent.ElementType.HELMET).isEmpty());
	}

	@Test
	void levelDebugDrawsNineLinesOnlyWithDebugOn() {
		ServerPlayerEntity player = join("Debugger");
		// The rule is turned off first so the warning cannot add its two lines to the debug frame.
		mc.field_71441_e.func_82736_K().func_223585_a(ApocalypseEnabledGameRule.gamerule).func_223570_a(false, null);
		tick(1);
		assertTrue(frame(RenderGameOverlayEvent.ElementType.HELMET).isEmpty());
		// Debug is set on the server player's variables and synced; before that, the frame is
		// empty.
		vars(player).Debug = true;
		vars(player).syncPlayerVariables(player);
		List<FontRenderer.Drawn> drawn = frame(RenderGameOverlayEvent.ElementType.HELMET);
		String[] starts = {"Username: Debugger", "World Level: ", "Minepad Latest Message: ", "Spirit Curse XP: ", "Is Soul Realm unlocked? ", "Apocalypse Event?  ",
				"DT Generated? ", "DTX: ", "DTZ: "};
		assertEquals(9, drawn.size());
		for (int i = 0; i < 9; i++) {
			assertTrue(drawn.get(i).text.startsWith(starts[i]), drawn.get(i).text);
			assertDrawn(drawn.get(i), drawn.get(i).text, 213 - 207, 120 - 112 + 9 * i, -1);
		}
	}
}
