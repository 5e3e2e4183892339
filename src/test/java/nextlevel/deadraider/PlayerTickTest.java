/*
 * Exercises the per-player tick procedure by passing it a dependency map built from a player's
 * position, world and the player itself. Each test checks what the procedure changes: stat
 * attributes from the player variables, curse penalties and their random rolls, effects from gems
 * and an enchanted helmet, spirit curse progress and its end, and flight abilities by game mode
 * and helmet. Players come from ModTest.join, and each test sets the player or map variables it
 * needs before calling run. The soul realm test restores the shared SoulRealmUnlocked value in a
 * finally block because later tests read the same map data.
 */
package nextlevel.deadraider;

import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;

import nextlevel.deadraider.block.*;
import nextlevel.deadraider.enchantment.NightvisionEnchantment;
import nextlevel.deadraider.item.*;
import nextlevel.deadraider.particle.PowershineParticle;
import nextlevel.deadraider.potion.FlaskPotionEffect;
import nextlevel.deadraider.procedures.PlayerTickProcedure;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerTickTest extends ModTest {
	static void run(ServerPlayerEntity p) {
		// Supplies the x, y, z, world and entity keys; entity is the same player whose position
		// fills x, y and z.
		PlayerTickProcedure.executeProcedure(deps("x", p.func_226277_ct_(), "y", p.func_226278_cu_(), "z", p.func_226281_cx_(), "world", p.field_70170_p, "entity", p));
	}

	@Test
	void playerTickSetsStatsAndGemAndHelmetEffects() {
		ServerPlayerEntity p = join("Ticker");
		NextlevelModVariables.PlayerVariables v = vars(p);
		v.VitalityLevel = 5;
		v.LuckLevel = 2;
		v.AttackLevel = 3;
		v.ToughLevel = 4;
		// The player's own update, not run, must fill in Username and the five attributes.
		// Vitality level 5 shows as 25.0, and the other levels appear as 2.0, 3.0, 5.0 and 4.0 in
		// the listed attribute order.
		p.func_70071_h_();
		assertEquals("Ticker", v.Username);
		assertEquals(List.of(25.0, 2.0, 3.0, 5.0, 4.0), List.of(attr(p, SharedMonsterAttributes.field_111267_a), attr(p, SharedMonsterAttributes.field_188792_h),
				attr(p, SharedMonsterAttributes.field_111264_e), attr(p, SharedMonsterAttributes.field_188790_f), attr(p, SharedMonsterAttributes.field_188791_g)));
		v.WeakeningCurse = true;
		run(p);
		// With WeakeningCurse on, the attribute that read 3.0 drops to 0.75.
		assertEquals(0.75, attr(p, SharedMonsterAttributes.field_111264_e));
		ItemStack helmet = new ItemStack(TitaniumArmorItem.helmet);
		helmet.func_77966_a(NightvisionEnchantment.enchantment, 1);
		p.func_184201_a(EquipmentSlotType.HEAD, helmet);
		// Main inventory slot 1 gets the evil gem block. With the nightvision helmet worn, one
		// effect must be present and two others must report 16 from func_76458_c.
		p.field_71071_by.field_70462_a.set(1, new ItemStack(EvilGemBlock.block));
		run(p);
		assertNotNull(p.func_70660_b(Effects.field_76439_r));
		assertEquals(16, p.func_70660_b(Effects.field_180152_w).func_76458_c());
		assertEquals(16, p.func_70660_b(Effects.field_76420_g).func_76458_c());
		// The client player's own tick makes the powershine particles on the client world; the vanilla ones there have no factory.
		List<PlayerEntity> holders = List.of(p, mc.field_71439_g);
		// Each radioactive item is tried from func_70606_j(20), and the run leaves func_110143_aJ
		// at 10 while the client player's tick makes two powershine particles. Adding the
		// dissipator in slot 3 stops the particles, and the value stays at 10. Both slots are then
		// emptied so the next item starts fresh.
		for (Item radioactive : new Item[]{PowerGemBlock.block.func_199767_j(), NuclearSwordItem.block}) {
			p.func_70606_j(20);
			// The item goes to both the server and the client player, because the particle check
			// ticks the client player.
			holders.forEach(h -> h.field_71071_by.field_70462_a.set(2, new ItemStack(radioactive)));
			run(p);
			assertEquals(10, p.func_110143_aJ());
			assertEquals(2, clientParticles(PowershineParticle.class, "powershine", mc.field_71439_g::func_70071_h_).size());
			holders.forEach(h -> h.field_71071_by.field_70462_a.set(3, new ItemStack(PowerGemDissipatorItem.block)));
			run(p);
			assertEquals(10, p.func_110143_aJ());
			assertEquals(0, clientParticles(PowershineParticle.class, "powershine", mc.field_71439_g::func_70071_h_).size());
			holders.forEach(h -> h.field_71071_by.field_70462_a.set(2, ItemStack.field_190927_a));
			holders.forEach(h -> h.field_71071_by.field_70462_a.set(3, ItemStack.field_190927_a));
		}
	}

	/**
	 * Runs up to tries times and stops at the first run that leaves the effect on the player. It
	 * then passes only if that effect reports 1200 and 1, and returns false if the effect never
	 * appears.
	 */
	static boolean rolls(ServerPlayerEntity p, Effect effect, int tries) {
		for (int i = 0; i < tries; i++) {
			run(p);
			if (p.func_70660_b(effect) != null)
				return p.func_70660_b(effect).func_76459_b() == 1200 && p.func_70660_b(effect).func_76458_c() == 1;
		}
		return false;
	}

	@Test
	void curseEffectsComeOnTheirRolls() {
		ServerPlayerEntity p = join("Unlucky");
		vars(p).FatigueCurse = true;
		// Curses stay on as more are added, so later rolls also run with the earlier curses
		// active. The larger try counts leave room for rarer rolls to hit.
		assertTrue(rolls(p, Effects.field_76419_f, 2000));
		vars(p).BlindingCurse = true;
		assertTrue(rolls(p, Effects.field_76440_q, 60000));
		vars(p).WitheringCurse = true;
		assertTrue(rolls(p, Effects.field_82731_v, 60000));
		// A player with no curses must have no effects after 2000 runs.
		ServerPlayerEntity clean = join("Clean");
		for (int i = 0; i < 2000; i++)
			run(clean);
		assertTrue(clean.func_70651_bq().isEmpty());
	}

	/**
	 * Effects the spirit curse penalty applies, each expected to report 120 from func_76459_b.
	 */
	static final Effect[] SPIRIT_PENALTY = {Effects.field_76437_t, Effects.field_76440_q, Effects.field_76441_p, Effects.field_76431_k};

	@Test
	void spiritCurseEvery3000UnlessTheFlaskEffect() {
		ServerPlayerEntity p = join("Haunted");
		vars(p).SpiritualCurseActive = true;
		// 2998 becomes 2999 with no penalty. The next run reaches 3000 and applies all four
		// effects plus the two chat lines, so the penalty lands on multiples of 3000.
		vars(p).SpiritCurseXP = 2998;
		run(p);
		assertEquals(2999, vars(p).SpiritCurseXP);
		assertTrue(p.func_70651_bq().isEmpty());
		run(p);
		for (Effect e : SPIRIT_PENALTY)
			assertEquals(120, p.func_70660_b(e).func_76459_b());
		assertEquals(List.of("You feel as if the Spirit Curse is doing something bad", "You have to drink a flask!"), p.chat);
		ServerPlayerEntity sipped = join("Sipped");
		vars(sipped).SpiritualCurseActive = true;
		// 5999 becomes 6000, a multiple of 3000, but the active flask effect blocks the penalty.
		// Only the flask effect remains and no chat is sent.
		vars(sipped).SpiritCurseXP = 5999;
		sipped.func_195064_c(new EffectInstance(FlaskPotionEffect.potion, 100));
		run(sipped);
		assertEquals(1, sipped.func_70651_bq().size());
		assertTrue(sipped.chat.isEmpty());
	}

	@Test
	void spiritCurseEndsAt12000AndOnlyTheFirstGetsTheSoulGem() {
		// Saved and restored because every test on this world shares the map data.
		boolean unlocked = mapVars().SoulRealmUnlocked;
		try {
			mapVars().SoulRealmUnlocked = false;
			ServerPlayerEntity first = join("First");
			// Starting in another dimension at 5, 70, 5 lets the test see the move back to world,
			// landing one above the spawn point's y.
			first.func_200619_a(server.func_71218_a(DimensionType.field_223228_b_), 5, 70, 5, 0, 0);
			vars(first).SpiritualCurseActive = true;
			vars(first).SpiritCurseXP = 11999;
			// The broadcast names the player by this Username value.
			vars(first).Username = "First";
			run(first);
			assertFalse(vars(first).SpiritualCurseActive);
			assertEquals(0, vars(first).SpiritCurseXP);
			assertSame(world, first.field_70170_p);
			assertEquals(world.func_175694_M().func_177956_o() + 1, first.func_226278_cu_());
			assertTrue(first.invulnerableDimensionChange());
			// Packets with state 4 and sound type 1032 must be among those sent on this player's
			// connection.
			assertTrue(first.field_71135_a.sent.stream().anyMatch(s -> s instanceof SChangeGameStatePacket && ((SChangeGameStatePacket) s).state == 4));
			assertTrue(first.field_71135_a.sent.stream().anyMatch(s -> s instanceof SPlaySoundEventPacket && ((SPlaySoundEventPacket) s).soundType == 1032));
			assertEquals(List.of("You have been set free of the Spirit Curse", "You are the first to challenge the curse", "The Spirit Realm wishes to award you for this",
					"Use this wisely, as it is the only one in this save file"), first.actionBar);
			assertTrue(first.field_71071_by.func_70431_c(new ItemStack(SoulGemBlock.block)));
			assertTrue(server.func_184103_al().broadcasts.contains("First Was lost in the World of Souls and must be rescued"));
			assertEquals("(ALERT) THE SOUL REALM HAS BEEN UNLOCKED", server.func_184103_al().broadcasts.get(server.func_184103_al().broadcasts.size() - 1));
			assertTrue(mapVars().SoulRealmUnlocked);
			// After the unlock, a second player ending the curse gets only the first action bar
			// line and no soul gem.
			ServerPlayerEntity second = join("Second");
			vars(second).SpiritualCurseActive = true;
			vars(second).SpiritCurseXP = 11999;
			run(second);
			assertEquals(List.of("You have been set free of the Spirit Curse"), second.actionBar);
			assertFalse(second.field_71071_by.func_70431_c(new ItemStack(SoulGemBlock.block)));
		} finally {
			mapVars().SoulRealmUnlocked = unlocked;
		}
	}

	static PlayerAbilities flight(GameType mode, Item helmet) {
		ServerPlayerEntity p = join("Flyer");
		p.func_71033_a(mode);
		// Both ability flags are flipped away from what the game mode set, so after one run the
		// result shows what the procedure sets from mode and helmet, not leftover values.
		p.field_71075_bZ.field_75101_c = !p.field_71075_bZ.field_75101_c;
		p.field_71075_bZ.field_75102_a = !p.field_71075_bZ.field_75102_a;
		if (helmet != null)
			p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(helmet));
		run(p);
		return p.field_71075_bZ;
	}

	@Test
	void flightAndInvulnerabilityByGameModeAndHelmet() {
		// Creative and spectator keep both flags. Survival and adventure lose both without a
		// helmet, get only field_75101_c with the hero helmet, and get both with the ungodly
		// helmet.
		for (GameType free : new GameType[]{GameType.CREATIVE, GameType.SPECTATOR}) {
			PlayerAbilities a = flight(free, null);
			assertTrue(a.field_75101_c && a.field_75102_a);
		}
		for (GameType bound : new GameType[]{GameType.SURVIVAL, GameType.ADVENTURE}) {
			PlayerAbilities a = flight(bound, null);
			assertFalse(a.field_75101_c || a.field_75102_a);
			a = flight(bound, HeroArmorItem.helmet);
			assertTrue(a.field_75101_c);
			assertFalse(a.field_75102_a);
			a = flight(bound, UngodlyArmorItem.helmet);
			assertTrue(a.field_75101_c && a.field_75102_a);
		}
	}
}
