/*
 * Checks the mod's items through their registry entries. It covers tier numbers, repair items,
 * tooltips, attribute modifiers, armor values and textures. It also checks what the weapons,
 * curses, laser gun, soul realm igniter and level token do when used. Helpers look items up by
 * name, collect tooltip lines, spawn zombie chickens as targets at a chosen x, and read main-hand
 * modifiers. Another helper prepares a player who has started using the laser gun. Tests read the
 * chat and action-bar lists of players made by join, and vars for per-player variables.
 */
package nextlevel.deadraider;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;

import nextlevel.deadraider.block.Evil_EssenceBlockBlock;
import nextlevel.deadraider.entity.ZombieChickenEntity;
import nextlevel.deadraider.item.*;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.world.dimension.SoulRealmDimension;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ItemsTest extends ModTest {
	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("nextlevel", name));
	}

	static List<String> tooltip(Item item) {
		List<ITextComponent> list = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), world, list, ITooltipFlag.TooltipFlags.NORMAL);
		return list.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	/**
	 * Targets line up along x at z = 200, so each test's mobs stand apart from the others'.
	 */
	static LivingEntity mob(double x) {
		return spawn(ZombieChickenEntity.entity, x, 64, 200);
	}

	@Test
	void tieredToolsTiersAndTooltips() {
		// Each row holds the registry name, then the five tier values in the order they are read
		// below, then the repair item, or null for a tier that repairs with nothing.
		Object[][] table = {{"axe_of_peace", 100, 4f, 13f, 1, 2, null}, {"katana", 1561, 4f, 5f, 1, 2, null}, {"nether_star_axe", 1274, 12f, 27f, 6, 45, Items.field_151156_bN},
				{"nether_star_hoe", 1274, 12f, 4f, 6, 45, Items.field_151156_bN}, {"nether_star_pickaxe", 1274, 12f, 4f, 6, 45, Items.field_151156_bN},
				{"nether_star_shovel", 1274, 12f, 4f, 6, 45, Items.field_151156_bN}, {"nether_star_sword", 1274, 12f, 17f, 6, 45, Items.field_151156_bN},
				{"nuclear_sword", 100000, 4f, 99998f, 1, 99999, UraniumIngotItem.block}, {"titanium_axe", 1164, 12f, 25f, 6, 42, TitaniumIngotItem.block},
				{"titanium_hoe", 1164, 12f, 4f, 6, 42, TitaniumIngotItem.block}, {"titanium_pickaxe", 1164, 12f, 4f, 6, 42, TitaniumIngotItem.block},
				{"titanium_shovel", 1164, 12f, 4f, 6, 42, TitaniumIngotItem.block}, {"titanium_sword", 1164, 12f, 16f, 6, 42, TitaniumIngotItem.block},
				{"unpowered_ungodly_sword", 100, 4f, 98f, 1, 2, null}};
		for (Object[] row : table) {
			TieredItem tool = (TieredItem) item((String) row[0]);
			IItemTier tier = tool.func_200891_e();
			assertSame(NextLevelCreativeItemGroup.tab, tool.func_77640_w());
			assertEquals(List.of(row[1], row[2], row[3], row[4], row[5]),
					List.of(tier.func_200926_a(), tier.func_200928_b(), tier.func_200929_c(), tier.func_200925_d(), tier.func_200927_e()), (String) row[0]);
			Ingredient repair = tier.func_200924_f();
			// A null repair column must match an ingredient with no stacks. A non-null one must
			// accept that item.
			assertEquals(row[6] == null, repair.func_193365_a().length == 0);
			if (row[6] != null)
				assertTrue(repair.test(new ItemStack((Item) row[6])));
		}
		// Besides uranium ingot, the nuclear sword's repair ingredient also takes radium ingot.
		assertTrue(((TieredItem) item("nuclear_sword")).func_200891_e().func_200924_f().test(new ItemStack(RadiumIngotItem.block)));
		assertEquals(List.of("The axe made from Pure Peace essence"), tooltip(item("axe_of_peace")));
		assertEquals(List.of("The quick sword that has less cooldown"), tooltip(item("katana")));
		assertEquals(List.of("The sword with the Power Gem stuffed into the front", "Deals nearly unlimited attack damage", "Will slowly damage you with nuclear radiation"),
				tooltip(item("nuclear_sword")));
		assertEquals(List.of("Needs the power of the Six Gems to work properly"), tooltip(item("unpowered_ungodly_sword")));
		assertEquals(List.of("Can steal ANY armor", "Even the Ungodly Helmet"), tooltip(item("shatterer")));
		assertEquals(List.of("The Super hoe that can deal crazy damage"), tooltip(item("the_harvester")));
		assertEquals(List.of("The strongest weapon ever", "dealing more damage than ever seen before"), tooltip(item("thirty_seven_axe")));
		assertEquals(List.of("it is kinda poorly done", "(it's the only included gun in NextLevel)"), tooltip(item("bad_laser_gun")));
	}

	private static List<Double> mainHand(Item item) {
		// Only the first modifier of each attribute is read. An item missing either one would
		// throw here.
		com.google.common.collect.Multimap<String, AttributeModifier> m = item.func_111205_h(EquipmentSlotType.MAINHAND);
		return List.of(m.get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next().func_111164_d(),
				m.get(SharedMonsterAttributes.field_188790_f.func_111108_a()).iterator().next().func_111164_d());
	}

	@Test
	void customTools() {
		Item shatterer = item("shatterer"), harvester = item("the_harvester"), axe = item("thirty_seven_axe");
		// Row columns: item, value for stone, max damage, enchantability, then main-hand damage
		// and speed. The thirty seven axe uses 100000 for the first three.
		Object[][] table = {{shatterer, 1f, 100, 2, List.of(2.0, -3.0)}, {harvester, 1f, 236, 10, List.of(18.0, -3.5)}, {axe, 100000f, 100000, 100000, List.of(99998.0, 96.0)}};
		for (Object[] row : table) {
			Item tool = (Item) row[0];
			ItemStack stack = new ItemStack(tool);
			assertEquals(row[1], tool.func_150893_a(stack, Blocks.field_150348_b.func_176223_P()));
			assertEquals(row[2], stack.func_77958_k());
			assertEquals(row[3], tool.func_77619_b());
			assertEquals(row[4], mainHand(tool));
			assertTrue(tool.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
			// Mining one block must cost each tool exactly one point.
			assertTrue(tool.func_179218_a(stack, world, Blocks.field_150348_b.func_176223_P(), BlockPos.field_177992_a, mob(0)));
			assertEquals(1, stack.func_77952_i());
		}
		ItemStack hoe = new ItemStack(harvester);
		// A hit costs the harvester 2 but the thirty seven axe only 1.
		harvester.func_77644_a(hoe, mob(1), mob(2));
		assertEquals(2, hoe.func_77952_i());
		ItemStack big = new ItemStack(axe);
		axe.func_77644_a(big, mob(3), mob(4));
		assertEquals(1, big.func_77952_i());
		assertTrue(axe.func_150897_b(Evil_EssenceBlockBlock.block.func_176223_P()));
	}

	@Test
	void armor() {
		// Row columns: name, texture prefix, durability factor, armor values from boots to helmet,
		// enchantability, repair item.
		Object[][] sets = {{"evil_armor", "evil", 90, new int[]{12, 36, 30, 12}, 54, Evil_EssenceBlockBlock.block.func_199767_j()},
				{"nether_star_armor", "netherstar", 53, new int[]{7, 21, 18, 7}, 32, Items.field_151156_bN},
				{"titanium_armor", "titanium", 45, new int[]{6, 18, 15, 6}, 27, TitaniumIngotItem.block}, {"hero_armor", "hero", 53, new int[]{7, 21, 18, 7}, 32, Items.field_151156_bN},
				{"ungodly_armor", "ungodly", 90, new int[]{12, 36, 30, 12}, 54, Evil_EssenceBlockBlock.block.func_199767_j()}};
		String[] pieces = {"boots", "leggings", "chestplate", "helmet"};
		// Max damage is base times the set's factor. The titanium chestplate, for example, gets 16
		// * 45 = 720.
		int[] base = {13, 15, 16, 11};
		for (Object[] set : sets) {
			for (int i = 0; i < 4; i++) {
				ArmorItem armor = (ArmorItem) item(set[0] + "_" + pieces[i]);
				// Hero and ungodly sets may lack lower pieces, and those are skipped. Both helmets
				// are still required at the end.
				if (armor == null && (set[0].equals("hero_armor") || set[0].equals("ungodly_armor")))
					continue;
				// Index i follows the boots-to-helmet order of pieces when picking the armor slot.
				EquipmentSlotType slot = EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, i);
				assertEquals(slot, armor.func_185083_B_());
				assertEquals(base[i] * (int) set[2], new ItemStack(armor).func_77958_k());
				assertEquals(((int[]) set[3])[i], armor.func_200881_e());
				assertEquals(set[4], armor.func_77619_b());
				assertTrue(armor.func_82789_a(new ItemStack(armor), new ItemStack((Item) set[5])));
				assertSame(NextLevelCreativeItemGroup.tab, armor.func_77640_w());
				// Leggings use texture layer 2 and every other piece uses layer 1.
				assertEquals("nextlevel:textures/models/armor/" + set[1] + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png",
						armor.getArmorTexture(new ItemStack(armor), null, slot, null));
			}
		}
		assertNotNull(HeroArmorItem.helmet);
		assertNotNull(UngodlyArmorItem.helmet);
	}

	@Test
	void axeOfPeaceWeakensTheAttackerAndWearsOneMore() {
		LivingEntity attacker = mob(10), target = mob(11);
		ItemStack axe = new ItemStack(AxeOfPeaceItem.block);
		axe.func_77973_b().func_77644_a(axe, target, attacker);
		EffectInstance weakness = attacker.func_70660_b(Effects.field_76437_t);
		// The attacker gets weakness for 100 ticks at amplifier 0, and the axe's damage reads 3
		// after one hit.
		assertEquals(100, weakness.func_76459_b());
		assertEquals(0, weakness.func_76458_c());
		assertEquals(3, axe.func_77952_i());
		ItemStack worn = new ItemStack(AxeOfPeaceItem.block);
		// Starting at 98, one more hit adds 3 for 101, past the max of 100, so the stack ends
		// empty.
		worn.func_196085_b(98);
		worn.func_77973_b().func_77644_a(worn, target, mob(12));
		assertTrue(worn.func_190926_b());
	}

	@Test
	void nuclearSwordWithers() {
		LivingEntity target = mob(20);
		ItemStack sword = new ItemStack(NuclearSwordItem.block);
		sword.func_77973_b().func_77644_a(sword, target, mob(21));
		EffectInstance wither = target.func_70660_b(Effects.field_82731_v);
		assertEquals(100, wither.func_76459_b());
		// The target gets wither for 100 ticks at amplifier 1.
		assertEquals(1, wither.func_76458_c());
	}

	@Test
	void thirtySevenAxeSetsHealthToZero() {
		LivingEntity target = mob(30);
		ItemStack axe = new ItemStack(ThirtySevenAxeItem.block);
		axe.func_77973_b().func_77644_a(axe, target, mob(31));
		assertEquals(0, target.func_110143_aJ());
	}

	@Test
	void shattererStealsOneSlotOrFails() {
		ServerPlayerEntity thief = join("Thief"), victim = join("Victim");
		// Every slot of the victim holds an ingot, so whichever slot is taken has something in it.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			victim.func_184201_a(slot, new ItemStack(TitaniumIngotItem.block));
		ItemStack tool = new ItemStack(ShattererItem.block);
		thief.func_184611_a(Hand.MAIN_HAND, tool);
		thief.func_71059_n(victim);
		// One attack takes exactly one piece: all six slots are full and five remain. The tool's
		// damage reads 7.
		assertEquals(7, tool.func_77952_i());
		long left = java.util.Arrays.stream(EquipmentSlotType.values()).filter(s -> !victim.func_184582_a(s).func_190926_b()).count();
		assertEquals(5, left);
		assertTrue(thief.field_71071_by.func_70431_c(new ItemStack(TitaniumIngotItem.block)));
		// The same stolen text must reach the thief's chat and action bar. The victim gets a
		// mirrored line naming the thief.
		String stolen = "You have stolen [" + new ItemStack(TitaniumIngotItem.block).func_200301_q().getString() + "] from Victim";
		assertEquals(List.of(stolen), thief.chat);
		assertEquals(List.of(stolen), thief.actionBar);
		assertEquals(List.of("Thief has stolen [" + new ItemStack(TitaniumIngotItem.block).func_200301_q().getString() + "] from you"), victim.actionBar);
		ServerPlayerEntity bare = join("Bare");
		thief.chat.clear();
		thief.actionBar.clear();
		thief.func_71059_n(bare);
		// A target with nothing equipped produces the failure text in both of the thief's
		// channels.
		assertEquals(List.of("You have stolen nothing, theft failed"), thief.chat);
		assertEquals(List.of("You have stolen nothing, theft failed"), thief.actionBar);
	}

	/**
	 * Counts the gunners made so far, so that each one stands 10 blocks further along x.
	 */
	private static int gunners;

	private static ServerPlayerEntity gunner(GameType mode, ItemStack ammo) {
		ServerPlayerEntity player = join("Gunner");
		player.func_71033_a(mode);
		player.func_70107_b(10 * gunners++, 100, 500);
		player.field_70177_z = 0;
		player.field_70125_A = 0;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BadLaserGunItem.block));
		if (!ammo.func_190926_b())
			player.field_71071_by.field_70462_a.set(5, ammo);
		// The right-click must only start using the gun. Shots come from later ticks of the
		// player.
		assertEquals(ActionResultType.SUCCESS, player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND));
		assertTrue(player.func_184587_cr());
		return player;
	}

	private static List<BadLaserGunItem.ArrowCustomEntity> shots(Runnable action) {
		List<net.minecraft.entity.Entity> before = world.getEntities();
		action.run();
		return world.getEntities().stream().filter(e -> e instanceof BadLaserGunItem.ArrowCustomEntity && !before.contains(e))
				.map(e -> (BadLaserGunItem.ArrowCustomEntity) e).collect(Collectors.toList());
	}

	@Test
	void laserGunShootsWithAmmoOrInCreative() {
		ServerPlayerEntity player = gunner(GameType.SURVIVAL, new ItemStack(EneriumPowerShotItem.block, 3));
		// One tick fires a single arrow with damage 10 and speed 20, all of it along +z at yaw 0
		// and pitch 0. Pickup is allowed, ammo drops from 3 to 2, the gun takes 1 damage and use
		// stops.
		List<BadLaserGunItem.ArrowCustomEntity> shot = shots(player::func_70071_h_);
		assertEquals(1, shot.size());
		BadLaserGunItem.ArrowCustomEntity arrow = shot.get(0);
		assertEquals(10, arrow.func_70242_d());
		Vec3d m = arrow.func_213322_ci();
		assertEquals(20, m.func_72433_c(), 1e-6);
		assertEquals(1, m.field_72449_c / 20, 1e-6);
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, arrow.field_70251_a);
		assertEquals(2, player.field_71071_by.field_70462_a.get(5).func_190916_E());
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertFalse(player.func_184587_cr());
		ServerPlayerEntity empty = gunner(GameType.SURVIVAL, ItemStack.field_190927_a);
		// With no ammo a tick fires nothing.
		assertEquals(0, shots(empty::func_70071_h_).size());
		ServerPlayerEntity creative = gunner(GameType.CREATIVE, new ItemStack(EneriumPowerShotItem.block, 3));
		List<BadLaserGunItem.ArrowCustomEntity> free = shots(creative::func_70071_h_);
		assertEquals(1, free.size());
		// In creative the arrow is CREATIVE_ONLY to pick up and the ammo stays at 3.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, free.get(0).field_70251_a);
		assertEquals(3, creative.field_71071_by.field_70462_a.get(5).func_190916_E());
		LivingEntity target = spawn(ZombieChickenEntity.entity, player.func_226277_ct_(), player.func_226278_cu_() + 1, 520);
		// The target stands one block up in the line of fire at z 520. The count set to 3 must
		// still be 3 after the hit lands.
		target.func_85034_r(3);
		BadLaserGunItem.ArrowCustomEntity hit = shots(() -> BadLaserGunItem.shoot(world, player, new java.util.Random(), 10, 10, 0)).get(0);
		hit.func_70071_h_();
		assertTrue(target.func_110143_aJ() < 20);
		assertEquals(3, target.func_85035_bI());
		// Stone at z 540 blocks the path, and the arrow must be gone within three ticks.
		BlockPos wall = new BlockPos(player.func_226277_ct_(), 101, 540);
		world.func_180501_a(wall, Blocks.field_150348_b.func_176223_P(), 3);
		BadLaserGunItem.ArrowCustomEntity stuck = shots(() -> BadLaserGunItem.shoot(world, player, new java.util.Random(), 10, 10, 0)).get(0);
		for (int i = 0; i < 3 && stuck.func_70089_S(); i++)
			stuck.func_70071_h_();
		assertFalse(stuck.func_70089_S());
	}

	@Test
	void laserGunAmmoBranches() {
		ServerPlayerEntity player = gunner(GameType.SURVIVAL, new ItemStack(EneriumPowerShotItem.block, 1));
		// With ammo in both the offhand slot and slot 5, the offhand pays first: 4 drops to 3
		// while slot 5 stays at 1.
		player.field_71071_by.field_184439_c.set(0, new ItemStack(EneriumPowerShotItem.block, 4));
		assertEquals(1, shots(player::func_70071_h_).size());
		assertEquals(3, player.func_184592_cb().func_190916_E());
		assertEquals(1, player.field_71071_by.field_70462_a.get(5).func_190916_E());
		// With the offhand emptied, the next shot takes the single item in slot 5 and leaves it
		// empty.
		player.field_71071_by.field_184439_c.set(0, ItemStack.field_190927_a);
		player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND);
		assertEquals(1, shots(player::func_70071_h_).size());
		assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
	}

	@Test
	void soulRealmItemPlacesThePortalWhichCarriesEntitiesBothWays() {
		ServerPlayerEntity player = join("Traveller");
		BlockPos floor = new BlockPos(600, 63, 600);
		world.func_180501_a(floor, Blocks.field_150348_b.func_176223_P(), 3);
		ItemStack igniter = new ItemStack(SoulRealmItem.block);
		player.func_184611_a(Hand.MAIN_HAND, igniter);
		// Using the igniter on the top face of the stone at y 63 puts the portal at y 64 and costs
		// one point of damage.
		assertEquals(ActionResultType.SUCCESS, player.field_71134_c.func_219441_a(player, world, igniter, Hand.MAIN_HAND, floor, Direction.UP));
		assertSame(SoulRealmDimension.portal, world.func_180495_p(floor.func_177984_a()).func_177230_c());
		assertEquals(1, igniter.func_77952_i());
		// Using it on the portal block's DOWN face fails.
		assertEquals(ActionResultType.FAIL, player.field_71134_c.func_219441_a(player, world, igniter, Hand.MAIN_HAND, floor.func_177982_a(0, 1, 0), Direction.DOWN));
		player.func_71033_a(GameType.ADVENTURE);
		// In adventure mode the use fails, nothing is placed and the damage stays 1.
		assertEquals(ActionResultType.FAIL, player.field_71134_c.func_219441_a(player, world, igniter, Hand.MAIN_HAND, floor.func_177982_a(5, 0, 0), Direction.UP));
		assertTrue(world.func_175623_d(floor.func_177982_a(5, 1, 0)));
		assertEquals(1, igniter.func_77952_i());
		player.func_71033_a(GameType.SURVIVAL);
		// The player stands in the portal. One tick sends it to the realm and out of the
		// overworld's entity list.
		player.func_70107_b(600.5, 64, 600.5);
		player.func_70071_h_();
		assertSame(SoulRealmDimension.type, player.field_71093_bK);
		assertSame(server.func_71218_a(SoulRealmDimension.type), player.field_70170_p);
		assertFalse(world.getEntities().contains(player));
		// A second portal is placed 5 blocks away in the realm. Twelve ticks off portals, more
		// than the 10-tick cooldown, come before the player steps in.
		SoulRealmDimension.portal.portalSpawn(player.field_70170_p, new BlockPos(610, 64, 600));
		player.func_70107_b(605, 64, 600);
		for (int i = 0; i < 12; i++)
			player.func_70071_h_();
		player.func_70107_b(610.5, 64, 600.5);
		player.func_70071_h_();
		assertSame(DimensionType.field_223227_a_, player.field_71093_bK);
		assertTrue(world.getEntities().contains(player));
	}

	@Test
	void curseItemsRunTheirProcedures() {
		ServerPlayerEntity attacker = join("Curser"), target = join("Cursed");
		for (Item curse : new Item[]{BlindingCurseItemItem.block, FatigueCurseItemItem.block}) {
			attacker.func_184611_a(Hand.MAIN_HAND, new ItemStack(curse, 2));
			attacker.func_71059_n(target);
			// Attacking with a curse must use one of the two items.
			assertEquals(1, attacker.func_184614_ca().func_190916_E());
		}
		assertTrue(vars(target).BlindingCurse);
		assertTrue(vars(target).FatigueCurse);
	}

	@Test
	void creativeLevelTokenRightClickRunsItsProcedure() {
		ServerPlayerEntity player = join("Tokened");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(CreativeLevelTokenItem.block, 2));
		assertEquals(ActionResultType.SUCCESS, player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND));
		// Right-clicking the token sets VitalityLevel to exactly the value shown and uses one of
		// the two tokens.
		assertEquals(9.085729058320325E11, vars(player).VitalityLevel);
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}
}
