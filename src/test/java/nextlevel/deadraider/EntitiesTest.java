/*
 * Spawns the mod's creatures in the ModTest world and checks their values, spawn rules, sounds,
 * particles, riding, damage rules, taming and feeding. Shared helpers read a mob's goal lists, ask
 * the placement registry whether a natural spawn is allowed, run the common checks for the two
 * magic mobs, and drive taming and owner feeding. Each test uses its own coordinates.
 * world.sounds, world.entityStates and a player's actionBar are recording lists that tests clear
 * or read.
 */
package nextlevel.deadraider;

import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.fml.network.FMLPlayMessages;

import nextlevel.deadraider.entity.*;
import nextlevel.deadraider.item.*;
import nextlevel.deadraider.particle.MagicParticle;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EntitiesTest extends ModTest {
	static List<Goal> goals(MobEntity mob, boolean targets) {
		// Each PrioritizedGoal is unwrapped into its Goal in the selector's own order. Callers can
		// then index into the list, as the minion test does with positions 1 to 4.
		return (targets ? mob.targetSelector() : mob.goalSelector()).field_220892_d.stream().map(PrioritizedGoal::func_220772_j).collect(Collectors.toList());
	}

	static boolean spawnAllowed(BlockPos pos) {
		// The check always uses SpawnReason.NATURAL, the reason under which the troll's placement
		// rule is tested.
		return EntitySpawnPlacementRegistry.func_223515_a(BoulderTrollEntity.entity, world, SpawnReason.NATURAL, pos, new Random());
	}

	@Test
	void boulderTrollValuesSpawnsAndPlacementRule() {
		BoulderTrollEntity.CustomEntity troll = spawn(BoulderTrollEntity.entity, 0, 80, 0);
		assertEquals("troll.null.name", troll.func_145748_c_().getString());
		assertTrue(troll.func_174833_aM());
		assertEquals(0.3, attr(troll, SharedMonsterAttributes.field_111263_d), 1e-9);
		assertEquals(10, troll.func_110143_aJ());
		assertEquals(0, attr(troll, SharedMonsterAttributes.field_188791_g));
		assertEquals(3, attr(troll, SharedMonsterAttributes.field_111264_e));
		// The troll's CREATURE entry in Biomes.field_76769_d must have weight 5 and a group size
		// of 15 to 15.
		Biome.SpawnListEntry entry = Biomes.field_76769_d.func_76747_a(EntityClassification.CREATURE).stream().filter(s -> s.field_200702_b == BoulderTrollEntity.entity)
				.findFirst().get();
		assertEquals(5, entry.field_76292_a);
		assertEquals(15, entry.field_76301_c);
		assertEquals(15, entry.field_76299_d);
		// The position at y 65 stands on the block set just below it. With that ground, light 9
		// passes and light 8 fails. Stone ground fails even at light 15.
		BlockPos pos = new BlockPos(300, 65, 300);
		world.func_180501_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P(), 3);
		world.setLight(pos, 9);
		assertTrue(spawnAllowed(pos));
		world.setLight(pos, 8);
		assertFalse(spawnAllowed(pos));
		world.setLight(pos, 15);
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
		assertFalse(spawnAllowed(pos));
	}

	/** The server's mob makes no particles; its client copy, made as a spawn packet makes it, makes four through the mod's factory. */
	private static void magicMob(MobEntity mob, BiFunction<FMLPlayMessages.SpawnEntity, World, MobEntity> clientFactory, String step, int xp) {
		assertEquals(20, mob.func_110138_aP());
		assertEquals(3, attr(mob, SharedMonsterAttributes.field_111264_e));
		assertEquals(xp, mob.experienceValue());
		assertTrue(mob.func_104002_bU());
		assertFalse(mob.func_213397_c(1000));
		// The spawn packet built from the server mob feeds the client factory. The copy is then
		// moved to the server mob's coordinates and added to the client world, so particle offsets
		// can be measured against the server mob.
		MobEntity client = clientFactory.apply(new FMLPlayMessages.SpawnEntity(mob), mc.field_71441_e);
		client.func_70107_b(mob.func_226277_ct_(), mob.func_226278_cu_(), mob.func_226281_cx_());
		mc.field_71441_e.func_217376_c(client);
		assertEquals(List.of(), clientParticles(MagicParticle.class, "magic", mob::func_70636_d));
		List<Particle> made = clientParticles(MagicParticle.class, "magic", client::func_70636_d);
		assertEquals(4, made.size());
		for (Particle p : made) {
			// On every axis a particle must start in [0, 1) from the mob's coordinate and have a
			// speed in [-0.25, 0.25).
			double[] offsets = {p.field_187126_f - mob.func_226277_ct_(), p.field_187127_g - mob.func_226278_cu_(), p.field_187128_h - mob.func_226281_cx_()};
			double[] speeds = {p.field_187129_i, p.field_187130_j, p.field_187131_k};
			for (int i = 0; i < 3; i++)
				assertTrue(offsets[i] >= 0 && offsets[i] < 1 && speeds[i] >= -0.25 && speeds[i] < 0.25, p.toString());
		}
		// The recorder is cleared first, so the one sound expected is the step sound for stone.
		world.sounds.clear();
		mob.func_180429_a(BlockPos.field_177992_a, Blocks.field_150348_b.func_176223_P());
		assertEquals(List.of(step), world.sounds);
	}

	@Test
	void demonCow() {
		DemonCowEntity.CustomEntity cow = spawn(DemonCowEntity.entity, 10, 80, 10);
		magicMob(cow, DemonCowEntity.CustomEntity::new, "minecraft:entity.cow.step", 5);
		assertEquals("minecraft:entity.cow.hurt", cow.func_184601_bQ(DamageSource.field_76377_j).getRegistryName().toString());
		assertEquals("minecraft:entity.cow.death", cow.func_184615_bR().getRegistryName().toString());
	}

	@Test
	void zombieChicken() {
		ZombieChickenEntity.CustomEntity chicken = spawn(ZombieChickenEntity.entity, 12, 80, 10);
		magicMob(chicken, ZombieChickenEntity.CustomEntity::new, "minecraft:entity.chicken.step", 5);
		assertEquals("minecraft:entity.chicken.ambient", chicken.func_184639_G().getRegistryName().toString());
		assertEquals("minecraft:entity.chicken.hurt", chicken.func_184601_bQ(DamageSource.field_76377_j).getRegistryName().toString());
		assertEquals("minecraft:entity.chicken.death", chicken.func_184615_bR().getRegistryName().toString());
	}

	@Test
	void karMountsSteersRefusesDamageAndLeavesItsEgg() {
		ServerPlayerEntity player = join("Driver");
		KarEntity.CustomEntity kar = spawn(KarEntity.entity, 20, 64, 20);
		// The interaction must succeed, put the player on the kar, and send the sneak hint to the
		// action bar exactly once.
		assertEquals(ActionResultType.SUCCESS, player.func_190775_a(kar, Hand.MAIN_HAND));
		assertSame(kar, player.func_184187_bx());
		assertEquals(List.of("Sneak to get out of the " + kar.func_145748_c_().getString()), player.actionBar);
		// Rider yaw 90 and pitch 40 with strafe 0.5 and forward 1. After one travel call the kar
		// has yaw 90, half the pitch (20), step height 1.0, and an x that has left 20.
		player.field_70177_z = 90;
		player.field_70125_A = 40;
		player.field_70702_br = 0.5f;
		player.field_191988_bg = 1;
		kar.func_213352_e(Vec3d.field_186680_a);
		assertEquals(90, kar.field_70177_z);
		assertEquals(20, kar.field_70125_A);
		assertEquals(1.0f, kar.field_70138_W);
		assertNotEquals(20, kar.func_226277_ct_(), 1e-6);
		// Player damage, the potion entity's damage and the three listed sources are all refused.
		// The generic source still hurts, taking 50 down to 45.
		assertFalse(kar.func_70097_a(DamageSource.func_76365_a(player), 5));
		assertFalse(kar.func_70097_a(DamageSource.func_76354_b(new PotionEntity(world, player), player), 5));
		for (DamageSource s : new DamageSource[]{DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_188407_q})
			assertFalse(kar.func_70097_a(s, 5));
		assertEquals(50, kar.func_110143_aJ());
		assertTrue(kar.func_70097_a(DamageSource.field_76377_j, 5));
		assertEquals(45, kar.func_110143_aJ());
		// A 100-point generic hit must leave exactly one kar spawn egg at the kar's exact x and z.
		kar.func_70097_a(DamageSource.field_76377_j, 100);
		ItemEntity egg = (ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b().getRegistryName().toString()
				.equals("nextlevel:kar_spawn_egg") && e.func_226277_ct_() == kar.func_226277_ct_() && e.func_226281_cx_() == kar.func_226281_cx_()).findFirst().get();
		assertEquals(1, egg.func_92059_d().func_190916_E());
	}

	@Test
	void karWithoutRiderTravelsByItsOwnInput() {
		KarEntity.CustomEntity kar = spawn(KarEntity.entity, 22, 64, 20);
		kar.field_70177_z = 33;
		// Without a rider the kar has step height 0.5 and field_70747_aH of 0.02, and the yaw set
		// by hand stays 33.
		kar.func_213352_e(new Vec3d(0, 0, 1));
		assertEquals(0.5f, kar.field_70138_W);
		assertEquals(0.02f, kar.field_70747_aH);
		assertEquals(33, kar.field_70177_z);
	}

	/** Feeds an untamed mob until both taming outcomes were seen; each feeding uses one item. */
	static void tamesOnARoll(net.minecraft.entity.EntityType<?> type, ItemStack food) {
		boolean tamed = false, refused = false;
		// Taming is random, so each try uses a new player and mob until both outcomes have
		// appeared. After 200 tries the loop gives up and the final assert fails.
		for (int i = 0; i < 200 && !(tamed && refused); i++) {
			ServerPlayerEntity player = join("Tamer");
			net.minecraft.entity.passive.TameableEntity mob = spawn(type, 30, 64, 30);
			player.func_184611_a(Hand.MAIN_HAND, food.func_77946_l());
			// Cleared each try, so the last recorded state belongs to this feeding: id:7 when
			// tamed and owned by the feeder, id:6 when refused.
			world.entityStates.clear();
			assertEquals(ActionResultType.SUCCESS, player.func_190775_a(mob, Hand.MAIN_HAND));
			assertEquals(food.func_190916_E() - 1, player.func_184614_ca().func_190916_E());
			String state = world.entityStates.get(world.entityStates.size() - 1);
			if (mob.func_70909_n()) {
				tamed = true;
				assertEquals(mob.func_145782_y() + ":7", state);
				assertTrue(mob.func_152114_e(player));
			} else {
				refused = true;
				assertEquals(mob.func_145782_y() + ":6", state);
			}
			// Each try's mob is removed before the next one spawns at the same spot.
			mob.func_70106_y();
		}
		assertTrue(tamed && refused);
	}

	static void ownerFeedingHeals(net.minecraft.entity.EntityType<?> type, ItemStack food) {
		ServerPlayerEntity player = join("Owner");
		net.minecraft.entity.passive.TameableEntity mob = spawn(type, 30, 64, 30);
		// An owned mob at 10 health, fed once, must reach 14.
		mob.func_193101_c(player);
		mob.func_70606_j(10);
		player.func_184611_a(Hand.MAIN_HAND, food.func_77946_l());
		assertEquals(ActionResultType.SUCCESS, player.func_190775_a(mob, Hand.MAIN_HAND));
		assertEquals(14, mob.func_110143_aJ());
		assertEquals(food.func_190916_E() - 1, player.func_184614_ca().func_190916_E());
	}

	@Test
	void minion() {
		MinionEntity.CustomEntity minion = spawn(MinionEntity.entity, 30, 64, 30);
		assertSame(NetherStarAxeItem.block, minion.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertSame(Items.field_190929_cY, minion.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
		assertSame(NetherStarArmorItem.helmet, minion.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertSame(NetherStarArmorItem.body, minion.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
		assertFalse(minion.func_70909_n());
		tamesOnARoll(MinionEntity.entity, new ItemStack(Items.field_151041_m, 3));
		ownerFeedingHeals(MinionEntity.entity, new ItemStack(Items.field_151041_m, 3));
		// Goals 1 to 4 both start and continue by default. Neither does once func_70903_f(true) is
		// called, so all four depend on that flag.
		List<Goal> guarded = goals(minion, false).subList(1, 5);
		for (Goal g : guarded)
			assertTrue(g.func_75250_a() && g.func_75253_b());
		minion.func_70903_f(true);
		for (Goal g : guarded)
			assertFalse(g.func_75250_a() || g.func_75253_b());
		// The result made with a second minion must itself be a minion.
		assertTrue(minion.func_90011_a(spawn(MinionEntity.entity, 31, 64, 30)) instanceof MinionEntity.CustomEntity);
	}

	@Test
	void ninjaPig() {
		NinjaPigEntity.CustomEntity pig = spawn(NinjaPigEntity.entity, 40, 64, 40);
		assertEquals(35, pig.func_110143_aJ());
		assertEquals(4, attr(pig, SharedMonsterAttributes.field_188791_g));
		assertEquals(6, attr(pig, SharedMonsterAttributes.field_111264_e));
		// The first source is refused while the generic one is taken.
		assertFalse(pig.func_70097_a(DamageSource.field_76379_h, 5));
		assertTrue(pig.func_70097_a(DamageSource.field_76377_j, 5));
		// Only NearestAttackableTargetGoal entries count, in goal order: bomb drop, zombie
		// chicken, demon cow.
		List<Class<?>> targets = goals(pig, true).stream().filter(g -> g instanceof NearestAttackableTargetGoal)
				.map(g -> ((NearestAttackableTargetGoal<?>) g).targetClass()).collect(Collectors.toList());
		assertEquals(List.of(BombDropEntity.CustomEntity.class, ZombieChickenEntity.CustomEntity.class, DemonCowEntity.CustomEntity.class), targets);
		tamesOnARoll(NinjaPigEntity.entity, new ItemStack(NinjaSnaxItem.block, 2));
		ownerFeedingHeals(NinjaPigEntity.entity, new ItemStack(NinjaSnaxItem.block, 2));
		assertTrue(pig.func_90011_a(spawn(NinjaPigEntity.entity, 41, 64, 40)) instanceof NinjaPigEntity.CustomEntity);
	}

	@Test
	void bombDropIsARegisteredMonster() {
		Entity bomb = BombDropEntity.entity.func_200721_a(world);
		assertTrue(bomb instanceof BombDropEntity.CustomEntity);
		assertTrue(bomb instanceof net.minecraft.entity.monster.MonsterEntity);
		assertEquals("nextlevel:bomb_drop", BombDropEntity.entity.getRegistryName().toString());
	}

	@Test
	void feedingBranches() {
		ServerPlayerEntity owner = join("Owner"), other = join("Other");
		MinionEntity.CustomEntity minion = spawn(MinionEntity.entity, 50, 64, 50);
		minion.func_193101_c(owner);
		minion.func_70606_j(10);
		// A player other than the owner changes nothing: the stack stays at 3 and health at 10.
		other.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151041_m, 3));
		other.func_190775_a(minion, Hand.MAIN_HAND);
		assertEquals(3, other.func_184614_ca().func_190916_E());
		assertEquals(10, minion.func_110143_aJ());
		// The owner holding a different item spends none of it.
		owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151034_e, 3));
		owner.func_190775_a(minion, Hand.MAIN_HAND);
		assertEquals(3, owner.func_184614_ca().func_190916_E());
		// At health 20 the food is still taken, one item, and func_70880_s then reports true.
		minion.func_70606_j(20);
		owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151041_m, 3));
		owner.func_190775_a(minion, Hand.MAIN_HAND);
		assertEquals(2, owner.func_184614_ca().func_190916_E());
		assertTrue(minion.func_70880_s());
		// An untamed minion offered the other item returns PASS and still has func_104002_bU true.
		MinionEntity.CustomEntity wild = spawn(MinionEntity.entity, 51, 64, 50);
		owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151034_e, 3));
		assertEquals(ActionResultType.PASS, owner.func_190775_a(wild, Hand.MAIN_HAND));
		assertTrue(wild.func_104002_bU());
		// A minion made in the client world returns SUCCESS for the food, yet it stays untamed and
		// the stack keeps all 3 items.
		MinionEntity.CustomEntity onClient = (MinionEntity.CustomEntity) MinionEntity.entity.func_200721_a(mc.field_71441_e);
		owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151041_m, 3));
		assertEquals(ActionResultType.SUCCESS, owner.func_190775_a(onClient, Hand.MAIN_HAND));
		assertFalse(onClient.func_70909_n());
		assertEquals(3, owner.func_184614_ca().func_190916_E());
	}
}
