/*
 * Checks that map variables reach the client world and persist when the world's saved data is
 * saved and reloaded. It also checks that player variables sync to the client player and survive
 * the player leaving and joining again with the same profile. Changed values are checked next to
 * untouched ones, such as ChaosNightCountdown and AttackLevel, so a field lost in saving or
 * syncing shows up.
 */
package nextlevel.deadraider;

import net.minecraft.entity.player.ServerPlayerEntity;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VariablesTest extends ModTest {
	@Test
	void variablesSaveLoadAndSync() {
		ServerPlayerEntity player = join("Saver");
		NextlevelModVariables.MapVariables m = mapVars();
		m.WorldLevel = 7;
		m.ms3 = "kept";
		// syncData must both leave func_76188_b true and push WorldLevel to the client world's
		// copy.
		m.syncData(world);
		assertTrue(m.func_76188_b());
		assertEquals(7, NextlevelModVariables.MapVariables.get(mc.field_71441_e).WorldLevel);
		// Saving then reloading gives a new instance, so the values checked next come from
		// storage, not from the object in memory.
		world.func_217481_x().func_212775_b();
		world.func_217481_x().reload();
		NextlevelModVariables.MapVariables loaded = mapVars();
		assertNotSame(m, loaded);
		assertEquals(7, loaded.WorldLevel);
		assertEquals("kept", loaded.ms3);
		assertEquals(m.ChaosNightCountdown, loaded.ChaosNightCountdown);
		vars(player).LuckLevel = 12;
		vars(player).Gamemode = "creative";
		vars(player).BlindingCurse = true;
		// Until synced, the client keeps LuckLevel 0 even though the server holds 12.
		assertEquals(0, vars(mc.field_71439_g).LuckLevel);
		vars(player).syncPlayerVariables(player);
		assertEquals(12, vars(mc.field_71439_g).LuckLevel);
		assertTrue(vars(mc.field_71439_g).BlindingCurse);
		// func_72367_e drops the player and join brings the same profile back as a new entity, so
		// the values must come back through what the variables persisted.
		server.func_184103_al().func_72367_e(player);
		ServerPlayerEntity back = server.func_184103_al().join(player.func_146103_bH());
		assertNotSame(player, back);
		assertEquals(12, vars(back).LuckLevel);
		assertEquals("creative", vars(back).Gamemode);
		assertTrue(vars(back).BlindingCurse);
		// AttackLevel was never set, so 1 is the value a fresh player gets.
		assertEquals(1, vars(back).AttackLevel);
	}
}
