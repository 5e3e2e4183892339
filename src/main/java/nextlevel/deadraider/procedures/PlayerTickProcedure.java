/*
 * Runs once per player per tick, at the end phase, and turns the player's capability values and
 * inventory contents into live game state. The tick handler packs the player, its world and its
 * coordinates into a string-keyed map and passes it to executeProcedure. That method reads
 * NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, sets attributes, rolls random curse effects,
 * advances and resolves the Spirit Curse counter, and sets ability flags from the game mode and
 * the helmet. The capability and the per-world MapVariables are the only shared state, and each
 * write to them is followed by its sync call. Attributes and ability flags are recomputed on every
 * tick, so a changed capability value or helmet takes effect on the next tick.
 */
package nextlevel.deadraider.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.ItemHandlerHelper;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.block.EvilGemBlock;
import nextlevel.deadraider.block.PowerGemBlock;
import nextlevel.deadraider.block.SoulGemBlock;
import nextlevel.deadraider.enchantment.NightvisionEnchantment;
import nextlevel.deadraider.item.HeroArmorItem;
import nextlevel.deadraider.item.NuclearSwordItem;
import nextlevel.deadraider.item.PowerGemDissipatorItem;
import nextlevel.deadraider.item.UngodlyArmorItem;
import nextlevel.deadraider.particle.PowershineParticle;
import nextlevel.deadraider.potion.FlaskPotionEffect;

/**
 * Mod element with load value 75. Its constructor registers the instance on the Forge event bus,
 * so onPlayerTick is called for every player tick without any other wiring.
 */
@NextlevelModElements.ModElement.Tag
public class PlayerTickProcedure extends NextlevelModElements.ModElement {
	/**
	 * Registration must happen here, because no other code in this class subscribes the handler.
	 */
	public PlayerTickProcedure(NextlevelModElements instance) {
		super(instance, 75);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge fires this event in both the START and END phases of each player's tick, and it can
	 * fire on either logical side. Only END is handled, so the procedure runs once per tick after
	 * the player's own update.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			// Coordinates are autoboxed as Double, so executeProcedure takes its non-Integer
			// branch when it unboxes them. The "event" entry is passed along, but executeProcedure
			// neither checks nor reads it.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Takes a dependency map with "entity", "x", "y", "z" and "world". Nothing is changed unless
	 * all five are non-null. Every capability read falls back to a fresh PlayerVariables when the
	 * capability is absent. Every capability write goes through ifPresent, so with no capability
	 * attached, writes are dropped and each read sees default values again.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present but mapped to null
		// returns silently. The checks run in order, so only the first missing dependency is
		// reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				NextlevelMod.LOGGER.warn("Failed to load dependency x for procedure PlayerTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				NextlevelMod.LOGGER.warn("Failed to load dependency y for procedure PlayerTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				NextlevelMod.LOGGER.warn("Failed to load dependency z for procedure PlayerTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure PlayerTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer value is widened to double; any other value is cast to Double. For example, x
		// = 5 (Integer) becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");

		{
			// Copies the entity's display string into the Username field on every tick. The Spirit
			// Curse broadcast below reads it back.
			String _setval = (entity.func_145748_c_().getString());
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Username = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The func_111128_a value is VitalityLevel + 20, written each tick. For example,
		// VitalityLevel 5 gives 25.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_110148_a(SharedMonsterAttributes.field_111267_a)
					.func_111128_a((1 * (((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NextlevelModVariables.PlayerVariables())).VitalityLevel)) + 20));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_110148_a(SharedMonsterAttributes.field_188792_h).func_111128_a(
					(((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NextlevelModVariables.PlayerVariables())).LuckLevel)));
		}
		// With WeakeningCurse set, field_111264_e gets a quarter of AttackLevel; otherwise it gets
		// the full value. For example, AttackLevel 8 gives 2.0 when cursed and 8.0 when not.
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).WeakeningCurse))) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NextlevelModVariables.PlayerVariables())).AttackLevel) * 0.25);
			}
		} else {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NextlevelModVariables.PlayerVariables())).AttackLevel) * 1);
			}
		}
		// VitalityLevel also feeds this attribute, directly, without the +20 offset used above.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_110148_a(SharedMonsterAttributes.field_188790_f)
					.func_111128_a(((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NextlevelModVariables.PlayerVariables())).VitalityLevel) * 1);
		}
		// Rolls once per tick with a 5% chance, so the effect lands about once every 20 ticks.
		// Each roll gives 1200 ticks at amplifier 1, with ambient and particles off.
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).FatigueCurse))) {
			if ((Math.random() < 0.05)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 1200, 1, (false), (false)));
			}
		}
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).BlindingCurse))) {
			// Chance of 0.001 per tick, so about once in 1000 ticks. The blinding and withering
			// rolls are independent of each other and of the fatigue roll.
			if ((Math.random() < 0.001)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 1200, 1, (false), (false)));
			}
		}
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).WitheringCurse))) {
			if ((Math.random() < 0.001)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 1200, 1, (false), (false)));
			}
		}
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).UnstableCurse))) {
			// After the 0.001 roll, three coin flips select one of eight effects, each with a
			// chance of 1/8. For example, true, false, true gives field_76444_x. Every outcome
			// lasts 60 ticks; the first two outcomes use amplifier 1 and the other six use
			// amplifier 8.
			if ((Math.random() <= 0.001)) {
				if ((new Random().nextBoolean())) {
					if ((new Random().nextBoolean())) {
						if ((new Random().nextBoolean())) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 60, 1, (false), (false)));
						} else {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 1, (false), (false)));
						}
					} else {
						if ((new Random().nextBoolean())) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 60, 8, (false), (false)));
						} else {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 8, (false), (false)));
						}
					}
				} else {
					if ((new Random().nextBoolean())) {
						if ((new Random().nextBoolean())) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 60, 8, (false), (false)));
						} else {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 8, (false), (false)));
						}
					} else {
						if ((new Random().nextBoolean())) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_189112_A, 60, 8, (false), (false)));
						} else {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 8, (false), (false)));
						}
					}
				}
			}
		}
		// ToughLevel is written unchanged into field_188791_g.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_110148_a(SharedMonsterAttributes.field_188791_g)
					.func_111128_a(((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NextlevelModVariables.PlayerVariables())).ToughLevel));
		}
		// While SpiritualCurseActive is set, SpiritCurseXP counts up by one per handled tick. A
		// penalty check runs at each multiple of 3000, and at 12000 or more the curse is released.
		if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NextlevelModVariables.PlayerVariables())).SpiritualCurseActive))) {
			// The new value is written before the checks below read it, so they see the
			// incremented count. For example, 2999 becomes 3000, and the modulo test fires on that
			// same tick.
			double _setval = ((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NextlevelModVariables.PlayerVariables())).SpiritCurseXP + 1);
			entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpiritCurseXP = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Fires at 3000, 6000, 9000 and 12000. Because 12000 is also a multiple of 3000, the
			// final penalty check runs just before the release in the same tick.
			if (((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NextlevelModVariables.PlayerVariables())).SpiritCurseXP) % 3000) == 0)) {
				// Returns true when any active effect is FlaskPotionEffect.potion. In that case
				// the empty branch is taken and the penalty is skipped.
				if (((new Object() {
					public boolean check(Entity entity) {
						if (entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == FlaskPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)))) {

				} else {
					// Without the flask effect, four effects are applied for 120 ticks at
					// amplifier 1 and two warning messages are sent. The messages go only where
					// field_72995_K is false.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 120, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 120, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 1, (false), (false)));
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You feel as if the Spirit Curse is doing something bad"),
								(false));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have to drink a flask!"), (false));
					}
				}
			}
			// Uses >= rather than ==, so a count that is already past 12000 still triggers the
			// release. The count is reset to 0 at the end of this block.
			if ((((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NextlevelModVariables.PlayerVariables())).SpiritCurseXP) >= 12000)) {
				{
					// Clearing the flag first stops the outer branch from running again on later
					// ticks, even if the reset further down has no capability to write to.
					boolean _setvalActive = (false);
					entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritualCurseActive = _setvalActive;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The broadcast needs a running server. When ServerLifecycleHooks returns
					// null, it is skipped and the rest of the release still runs.
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al()
								.func_148539_a(new StringTextComponent(
										((entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NextlevelModVariables.PlayerVariables())).Username + ""
												+ " Was lost in the World of Souls and must be rescued")));
				}
				{
					Entity _ent = entity;
					// Moves only a ServerPlayerEntity, and only where field_72995_K is false, to
					// the spawn point of DimensionType.field_223227_a_ with one block added to its
					// height. Nothing moves if the server has no world for that type.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						DimensionType destinationType = DimensionType.field_223227_a_;
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
						if (nextWorld != null) {
							// field_184851_cj is set to true through a reflection helper before
							// the move, and a game state packet is sent right after it.
							ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) _ent, (true),
									"field_184851_cj");
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
									nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), _ent.field_70177_z,
									_ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							// After the move, the player's abilities and each active effect are
							// sent to its own connection, followed by sound event 1032 at the
							// origin.
							for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
							}
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				// These messages are sent only where field_72995_K is false. The item grant below
				// checks only for PlayerEntity.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have been set free of the Spirit Curse"), (true));
				}
				// SoulRealmUnlocked is stored per world, so this reward runs for the first player
				// to be released in that world. Later releases skip it.
				if (!((NextlevelModVariables.MapVariables.get(world)).SoulRealmUnlocked)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are the first to challenge the curse"), (true));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("The Spirit Realm wishes to award you for this"), (true));
					}
					// Gives one SoulGemBlock item through ItemHandlerHelper.giveItemToPlayer.
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(SoulGemBlock.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("Use this wisely, as it is the only one in this save file"), (true));
					}
					{
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al()
									.func_148539_a(new StringTextComponent("(ALERT) THE SOUL REALM HAS BEEN UNLOCKED"));
					}
					{
						// The flag is set and then synced, so the reward block cannot run again
						// for this world.
						boolean _setvalUnlocked = (true);
						NextlevelModVariables.MapVariables.get(world).SoulRealmUnlocked = _setvalUnlocked;
						NextlevelModVariables.MapVariables.get(world).syncData(world);
					}
				}
				{
					// Resetting to zero lets a new curse count up from the start if
					// SpiritualCurseActive is set again.
					double _setvalXP = 0;
					entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritCurseXP = _setvalXP;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Tests the enchantment level on ARMOR slot index 3. Any non-zero level applies
		// field_76439_r for 60 ticks, with ambient on and particles off, refreshed every tick
		// while the item is worn.
		if ((EnchantmentHelper.func_77506_a(NightvisionEnchantment.enchantment,
				(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(
						EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a) != 0)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 60, 1, (true), (false)));
		}
		// Triggers when the inventory holds a PowerGemBlock or a NuclearSwordItem, unless it also
		// holds a PowerGemDissipatorItem. Damage of 10 from source "rad" is dealt on every such
		// tick.
		if ((((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PowerGemBlock.block)))
				|| (entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(NuclearSwordItem.block))))
				&& (!((entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PowerGemDissipatorItem.block))))))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("rad").func_76348_h(), 10);
			// Each coordinate offset is nextInt(6), which is 0 to 5. The first and last calls
			// spread particles in the positive direction; the middle two spread them in the
			// negative direction. The PowershineParticle calls pass a motion of 0, 1, 0.
			world.func_195594_a(ParticleTypes.field_197627_t, x + ((new Random().nextInt(6))), y + ((new Random().nextInt(6))),
					z + ((new Random().nextInt(6))), (0), (0), (0));
			world.func_195594_a(ParticleTypes.field_197627_t, x - ((new Random().nextInt(6))), y - ((new Random().nextInt(6))),
					z - ((new Random().nextInt(6))), (0), (0), (0));
			world.func_195594_a(PowershineParticle.particle, x - ((new Random().nextInt(6))),
					y - ((new Random().nextInt(6))), z - ((new Random().nextInt(6))), 0, 1, 0);
			world.func_195594_a(PowershineParticle.particle, x + ((new Random().nextInt(6))),
					y + ((new Random().nextInt(6))), z + ((new Random().nextInt(6))), 0, 1, 0);
		}
		// Holding an EvilGemBlock anywhere in the inventory applies two effects at amplifier 16
		// for 60 ticks, renewed each tick.
		if (((entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EvilGemBlock.block))))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 60, 16, (true), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 60, 16, (true), (false)));
		}
		if ((EnchantmentHelper.func_77506_a(NightvisionEnchantment.enchantment,
				(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(
						EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a) != 0)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 60, 1, (true), (false)));
		}
		// Each checkGamemode reads the game type from the server player, or on the client side
		// from the connection's player info by profile id, and returns false when that info is
		// null. The first branch runs only when the mode is neither ADVENTURE nor SURVIVAL; an
		// entity that matches neither player case also lands there.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K)
					return Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
							&& Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
									.func_178848_b() == GameType.ADVENTURE;
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K)
					return Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId()) != null
							&& Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId())
									.func_178848_b() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity))) {
			// Both field_75102_a and field_75101_c are forced true, and each write is followed by
			// func_71016_p.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75102_a = (true);
				((PlayerEntity) entity).func_71016_p();
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71075_bZ.field_75101_c = (true);
				((PlayerEntity) entity).func_71016_p();
			}
		} else {
			// In ADVENTURE or SURVIVAL, field_75101_c follows the helmet. It is true with a
			// HeroArmorItem or UngodlyArmorItem helmet and false otherwise, so taking the helmet
			// off clears it on the next tick.
			if ((new Object() {
				public ItemStack getItemStack() {
					if (entity instanceof LivingEntity)
						return ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3));
					return ItemStack.field_190927_a;
				}
			}.getItemStack()).func_77973_b() == HeroArmorItem.helmet
					|| ((new Object() {
						public ItemStack getItemStack() {
							if (entity instanceof LivingEntity)
								return ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3));
							return ItemStack.field_190927_a;
						}
					}.getItemStack()).func_77973_b() == UngodlyArmorItem.helmet)) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75101_c = (true);
					((PlayerEntity) entity).func_71016_p();
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75101_c = (false);
					((PlayerEntity) entity).func_71016_p();
				}
			}
			// field_75102_a is true only with the UngodlyArmorItem helmet. A HeroArmorItem helmet
			// sets field_75101_c but not this flag.
			if ((new Object() {
				public ItemStack getItemStack() {
					if (entity instanceof LivingEntity)
						return ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3));
					return ItemStack.field_190927_a;
				}
			}.getItemStack()).func_77973_b() == UngodlyArmorItem.helmet) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75102_a = (true);
					((PlayerEntity) entity).func_71016_p();
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75102_a = (false);
					((PlayerEntity) entity).func_71016_p();
				}
			}
		}
	}
}
