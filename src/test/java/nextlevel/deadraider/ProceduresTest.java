/*
 * Drives the mod's procedures directly, passing each a map of named dependencies built with deps,
 * and checks what they leave in the shared map variables, the player variables, the server's
 * broadcasts, each player's chat and the client world. All tests share one world, server and
 * client from ModTest. A test that turns off the apocalypse rule, or moves the world time or the
 * chaos-night counters, therefore restores them in a finally block before the next test runs. The
 * curse helper runs the same attack scenario for every curse procedure, differing only in the
 * item, the broadcast wording and the flag checked.
 */
package nextlevel.deadraider;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import nextlevel.deadraider.item.*;
import nextlevel.deadraider.particle.MagicParticle;
import nextlevel.deadraider.procedures.*;
import nextlevel.deadraider.world.ApocalypseEnabledGameRule;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ProceduresTest extends ModTest {
	/**
	 * Writes the apocalypse game rule in the shared world; a test that turns it off must turn it
	 * back on, because the other procedures here are checked with the rule enabled.
	 */
	static void rule(boolean on) {
		world.func_82736_K().func_223585_a(ApocalypseEnabledGameRule.gamerule).func_223570_a(on, server);
	}

	/**
	 * Returns a view of the last `last` server broadcasts so a test sees only what its own call
	 * added; with 7 broadcasts and last = 5 it yields entries 2 through 6, and asking for more
	 * than exist throws IndexOutOfBoundsException.
	 */
	static List<String> broadcasts(int last) {
		List<String> all = server.func_184103_al().broadcasts;
		return all.subList(all.size() - last, all.size());
	}

	/**
	 * Posting real tick events shows the countdown moves on the END phase only: the START post
	 * leaves 500 untouched, while the END post takes it to 499 and leaves ChaosNight false.
	 */
	@Test
	void daysCountsDownAtTheEndOfAWorldTick() {
		mapVars().ChaosNightCountdown = 500;
		mapVars().ChaosNight = true;
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
		assertEquals(500, mapVars().ChaosNightCountdown);
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
		assertEquals(499, mapVars().ChaosNightCountdown);
		assertFalse(mapVars().ChaosNight);
	}

	@Test
	void countdownBranches() {
		// A positive count just steps down, here 2 to 1, with ChaosNight true afterwards.
		mapVars().ChaosNightCountdown = 2;
		DaysProcedure.executeProcedure(deps("world", world));
		assertEquals(1, mapVars().ChaosNightCountdown);
		assertTrue(mapVars().ChaosNight);
		// Zero is the trigger: the call logs the start, sends five broadcasts in this order, sets
		// ChaosNight and moves the count past zero to -1.
		mapVars().ChaosNightCountdown = 0;
		mapVars().ChaosNight = false;
		DaysProcedure.executeProcedure(deps("world", world));
		assertTrue(logged("CHAOS NIGHT INITIATED"));
		assertEquals(List.of("Next Nightfall the world will fall into chaos", "All nights beyond now will be the same", "Bombs will fall from the sky",
				"Animals will turn hostile", "It's the apocalypse!"), broadcasts(5));
		assertTrue(mapVars().ChaosNight);
		assertEquals(-1, mapVars().ChaosNightCountdown);
		// Below zero the count keeps falling, -1 to -2, with ChaosNight still set.
		DaysProcedure.executeProcedure(deps("world", world));
		assertEquals(-2, mapVars().ChaosNightCountdown);
		assertTrue(mapVars().ChaosNight);
		// With the rule off the call changes nothing: 100 stays 100 and ChaosNight keeps its
		// earlier true.
		rule(false);
		try {
			mapVars().ChaosNightCountdown = 100;
			DaysProcedure.executeProcedure(deps("world", world));
			assertEquals(100, mapVars().ChaosNightCountdown);
			assertTrue(mapVars().ChaosNight);
		} finally {
			rule(true);
			mapVars().ChaosNightCountdown = 72000;
			mapVars().ChaosNight = false;
		}
	}

	@Test
	void apocalypseSpawnOnlyAtDarkChaoticNightsWithTheRule() {
		// Spawning needs every condition at once, and each later step breaks exactly one while the
		// others hold; night at time 14000 with light 8 passes and light 9 fails, so the light
		// limit lies between 8 and 9.
		BlockPos pos = new BlockPos(700, 64, 700);
		long time = world.func_72820_D();
		try {
			world.func_72877_b(14000);
			world.setLight(pos, 8);
			mapVars().ChaosNight = true;
			assertTrue(ApocalypseSpawnProcedure.executeProcedure(deps("x", 700, "y", 64, "z", 700, "world", world)));
			world.setLight(pos, 9);
			assertFalse(ApocalypseSpawnProcedure.executeProcedure(deps("x", 700, "y", 64, "z", 700, "world", world)));
			// Light drops to 0 before the clock moves to 1000, so the refusal in daytime comes
			// from the time alone.
			world.setLight(pos, 0);
			world.func_72877_b(1000);
			assertFalse(ApocalypseSpawnProcedure.executeProcedure(deps("x", 700, "y", 64, "z", 700, "world", world)));
			// Back at night with light 0 and chaos on, the disabled rule is the only failing
			// condition.
			world.func_72877_b(14000);
			rule(false);
			assertFalse(ApocalypseSpawnProcedure.executeProcedure(deps("x", 700, "y", 64, "z", 700, "world", world)));
			rule(true);
			// With the rule on again, a false ChaosNight is now the only reason to refuse.
			mapVars().ChaosNight = false;
			assertFalse(ApocalypseSpawnProcedure.executeProcedure(deps("x", 700, "y", 64, "z", 700, "world", world)));
			// Without a world dependency the procedure returns false and logs the missing
			// dependency instead of throwing.
			assertFalse(ApocalypseSpawnProcedure.executeProcedure(deps("x", 700, "y", 64, "z", 700)));
			assertTrue(logged("Failed to load dependency world for procedure ApocalypseSpawn!"));
		} finally {
			rule(true);
			world.func_72877_b(time);
		}
	}

	/**
	 * Shared curse scenario: the attacker holds a stack of two curse items, and the procedure must
	 * use up one, title the target, launch it straight up with vertical motion 1 and no x motion,
	 * announce the curse and set the given flag.
	 */
	static void curse(Item curseItem, Consumer<java.util.Map<String, Object>> procedure, String kind, java.util.function.Predicate<NextlevelModVariables.PlayerVariables> flag) {
		ServerPlayerEntity attacker = join("Curser"), target = join("Cursed");
		attacker.func_184611_a(Hand.MAIN_HAND, new ItemStack(curseItem, 2));
		procedure.accept(deps("entity", target, "sourceentity", attacker, "world", world));
		assertEquals(1, attacker.func_184614_ca().func_190916_E());
		assertEquals("YOUR CURSED", target.title);
		assertEquals("Use Flasks to slow it down!", target.subtitle);
		assertEquals(1, target.func_213322_ci().field_72448_b);
		assertEquals(0, target.func_213322_ci().field_72450_a);
		// One client tick must raise the client player's height by exactly the motion of 1,
		// showing the launch reaches the client side.
		double y = mc.field_71439_g.func_226278_cu_();
		mc.func_71407_l();
		assertEquals(y + 1, mc.field_71439_g.func_226278_cu_());
		// kind fills the broadcast, for example "Cursed HAS BEEN BLINDING CURSED BY Curser".
		assertEquals(List.of("Cursed HAS BEEN " + kind + " CURSED BY Curser"), broadcasts(1));
		assertTrue(flag.test(vars(target)));
		// The flag must also hold in the client player's variables, not only on the server.
		assertTrue(flag.test(vars(mc.field_71439_g)));
	}

	@Test
	void blindingCurse() {
		curse(BlindingCurseItemItem.block, BlindingCurseProcedure::executeProcedure, "BLINDING", v -> v.BlindingCurse);
	}

	@Test
	void fatigueCurse() {
		curse(FatigueCurseItemItem.block, FatigueCurseProcedure::executeProcedure, "FATIGUE", v -> v.FatigueCurse);
	}

	@Test
	void spiritCurse() {
		curse(FatigueCurseItemItem.block, SpiritCurseProcedure::executeProcedure, "SPIRIT", v -> v.SpiritualCurseActive);
	}

	@Test
	void curseHitsEntityTellsThePlayer() {
		ServerPlayerEntity player = join("Misser");
		CurseHitsEntityProcedure.executeProcedure(deps("sourceentity", player));
		assertEquals(List.of("You have to hit a Player"), player.chat);
	}

	@Test
	void cureFood() {
		ServerPlayerEntity player = join("Patient");
		NextlevelModVariables.PlayerVariables v = vars(player);
		v.WeakeningCurse = v.BlindingCurse = v.WitheringCurse = v.FatigueCurse = v.SpiritualCurseActive = v.UnstableCurse = true;
		CureFoodEatenProcedure.executeProcedure(deps("entity", player));
		assertFalse(v.WeakeningCurse || v.BlindingCurse || v.WitheringCurse || v.FatigueCurse || v.SpiritualCurseActive || v.UnstableCurse);
		assertEquals(5, player.field_71068_ca);
		assertEquals(List.of("You feel as if a burden was lifted off you"), player.chat);
	}

	@Test
	void unstableCure() {
		ServerPlayerEntity player = join("Gambler");
		NextlevelModVariables.PlayerVariables v = vars(player);
		// UnstableCurse is left unset here, so the true at the end shows the procedure adds it.
		v.WeakeningCurse = v.BlindingCurse = v.WitheringCurse = v.FatigueCurse = v.SpiritualCurseActive = true;
		UnstableCureFoodEatenProcedure.executeProcedure(deps("entity", player));
		EffectInstance nausea = player.func_70660_b(Effects.field_76431_k);
		assertEquals(60, nausea.func_76459_b());
		assertEquals(1, nausea.func_76458_c());
		assertEquals(List.of("That was a bad idea...", "The Curses below the line were removed", "but one was added...",
				"-----------------------------------------------------------"), player.chat.subList(0, 4));
		// The test does not assume which curses go; the loop checks that a "--Name Curse was
		// removed" line appears exactly for the flags that ended false, e.g. a cleared
		// BlindingCurse needs "--Blinding Curse was removed" in chat, and one still set needs it
		// absent.
		String[] names = {"Weakening", "Blinding", "Withering", "Fatigue", "Spirit"};
		boolean[] still = {v.WeakeningCurse, v.BlindingCurse, v.WitheringCurse, v.FatigueCurse, v.SpiritualCurseActive};
		for (int i = 0; i < 5; i++)
			assertEquals(!still[i], player.chat.contains("--" + names[i] + " Curse was removed"));
		assertTrue(v.UnstableCurse);
	}

	@Test
	void creativeLevelToken() {
		ServerPlayerEntity player = join("Creator");
		// The token is placed in slot 3 of the main inventory, and the call must take one from
		// that stack, 3 to 2.
		player.field_71071_by.field_70462_a.set(3, new ItemStack(CreativeLevelTokenItem.block, 3));
		CreativeLevelTokenRightClickedInAirProcedure.executeProcedure(deps("entity", player));
		assertEquals(2, player.field_71071_by.field_70462_a.get(3).func_190916_E());
		NextlevelModVariables.PlayerVariables v = vars(player);
		// Vitality, attack and toughness all receive one shared value, while luck gets 1.0E32.
		assertEquals(List.of(9.085729058320325E11, 1.0E32, 9.085729058320325E11, 9.085729058320325E11), List.of(v.VitalityLevel, v.LuckLevel, v.AttackLevel, v.ToughLevel));
		assertEquals(List.of("Check your stats with \"P\""), player.chat);
	}

	@Test
	void upLevelsCloseTheScreenTakeATokenAndAddOne() {
		ServerPlayerEntity player = join("Leveller");
		// Five tokens in slot 0 pay for three level-ups, leaving 2.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(LevelTokenItem.block, 5));
		Consumer<java.util.Map<String, Object>>[] ups = new Consumer[]{(Consumer<java.util.Map<String, Object>>) UpAttackProcedure::executeProcedure,
				(Consumer<java.util.Map<String, Object>>) UpLuckProcedure::executeProcedure, (Consumer<java.util.Map<String, Object>>) UpToughnessProcedure::executeProcedure};
		for (Consumer<java.util.Map<String, Object>> up : ups) {
			// A fresh container is opened before each call, so the identity check proves each
			// procedure itself switched back to field_71069_bz.
			player.field_71070_bA = new Container();
			up.accept(deps("entity", player));
			assertSame(player.field_71069_bz, player.field_71070_bA);
		}
		assertEquals(2, player.field_71071_by.field_70462_a.get(0).func_190916_E());
		NextlevelModVariables.PlayerVariables v = vars(player);
		// Each procedure adds one to its level: AttackLevel goes from its starting 1 to 2, and
		// LuckLevel from 0 to 1.
		assertEquals(List.of(2.0, 1.0, 1.0), List.of(v.AttackLevel, v.LuckLevel, v.ToughLevel));
	}

	@Test
	void f4TogglesDebug() {
		ServerPlayerEntity player = join("Toggler");
		// Each press flips Debug, so two presses return it to false.
		F4OnKeyPressedProcedure.executeProcedure(deps("entity", player));
		assertTrue(vars(player).Debug);
		F4OnKeyPressedProcedure.executeProcedure(deps("entity", player));
		assertFalse(vars(player).Debug);
	}

	@Test
	void chatPadShiftsTheMessages() {
		ServerPlayerEntity player = join("Chatter");
		NextlevelModVariables.MapVariables m = mapVars();
		m.ms1 = "a";
		m.ms2 = "b";
		m.ms3 = "c";
		m.ms4 = "d";
		m.ms5 = "e";
		TextFieldWidget field = new TextFieldWidget(mc.field_71466_p, 0, 0, 100, 20, "");
		field.func_146180_a("hi");
		HashMap<String, Object> gui = new HashMap<>();
		gui.put("text:msg", field);
		ChatPadSendProcedure.executeProcedure(deps("entity", player, "guistate", gui, "world", world));
		// A send puts the new line in ms1 and moves ms1 through ms4 down one place; the old ms5,
		// "e", is dropped.
		assertEquals(List.of("Chatter >> hi", "a", "b", "c", "d"), List.of(m.ms1, m.ms2, m.ms3, m.ms4, m.ms5));
		// A checked checkbox under "checkbox:a" replaces the sender's name with "(HIDDEN)".
		CheckboxButton hidden = new CheckboxButton(0, 0, 20, 20, "", true);
		gui.put("checkbox:a", hidden);
		ChatPadSendProcedure.executeProcedure(deps("entity", player, "guistate", gui, "world", world));
		assertEquals("(HIDDEN) >> hi", m.ms1);
		assertEquals("Chatter >> hi", m.ms2);
		// An empty GUI map has no text field and no checkbox, so the line carries the real name
		// and empty text.
		ChatPadSendProcedure.executeProcedure(deps("entity", player, "guistate", new HashMap<>(), "world", world));
		assertEquals("Chatter >> ", m.ms1);
		// The client world's map variables show the same first line, so sending also syncs to the
		// client.
		assertEquals("Chatter >> ", NextlevelModVariables.MapVariables.get(mc.field_71441_e).ms1);
	}

	@Test
	void entityScanner() {
		ServerPlayerEntity scanner = join("Scanner"), target = join("Target");
		EntityScanerLivingEntityIsHitWithItemProcedure.executeProcedure(deps("entity", target, "sourceentity", scanner));
		assertEquals(List.of("You have been scanned"), target.chat);
		// The report lists name, health as current over maximum, armor and the main-hand stack,
		// here the empty stack.
		assertEquals(List.of("--------Scan Results--------", "Name: Target", "Health: 20.0 / 20.0", "Armor: 0", "Item in Mainhand: " + ItemStack.field_190927_a,
				"------End Scan Results-----"), scanner.chat);
	}

	@Test
	void ungodlySwordSwitchesToSpectatorAndBackOrShoots() {
		ServerPlayerEntity player = join("Swinger");
		// With func_226284_e_ set true, the swing toggles game mode instead of shooting.
		player.func_226284_e_(true);
		// The first swing must emit 250 magic particles on the client, store "survival" in
		// Gamemode before switching to spectator, and tell the player on the action bar how to
		// return.
		assertEquals(250, clientParticles(MagicParticle.class, "magic",
				() -> UngodlySwordSwungProcedure.executeProcedure(deps("entity", player, "x", 1.0, "y", 64.0, "z", 1.0, "world", world))).size());
		assertEquals("survival", vars(player).Gamemode);
		assertEquals(GameType.SPECTATOR, player.field_71134_c.func_73081_b());
		assertEquals(List.of("Left Click again to switch back to survival"), player.actionBar);
		// The second swing restores survival both on the server and in the client's player-list
		// entry.
		UngodlySwordSwungProcedure.executeProcedure(deps("entity", player, "x", 1.0, "y", 64.0, "z", 1.0, "world", world));
		assertEquals(GameType.SURVIVAL, player.field_71134_c.func_73081_b());
		assertEquals(GameType.SURVIVAL, mc.func_147114_u().func_175102_a(player.func_110124_au()).func_178848_b());
		player.func_226284_e_(false);
		// With func_226284_e_ false the swing fires; the shot is the first entity absent from the
		// list taken before it, and must carry 5 from func_70242_d and knockback 1.
		List<Entity> before = world.getEntities();
		UngodlySwordSwungProcedure.executeProcedure(deps("entity", player, "x", 1.0, "y", 64.0, "z", 1.0, "world", world));
		BadLaserGunItem.ArrowCustomEntity shot = (BadLaserGunItem.ArrowCustomEntity) world.getEntities().stream().filter(e -> !before.contains(e)).findFirst().get();
		assertEquals(5, shot.func_70242_d());
		assertEquals(1, shot.knockback());
	}
}
