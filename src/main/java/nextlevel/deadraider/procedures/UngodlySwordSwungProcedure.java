/*
 * Runs when the sword is used, and needs entity, x, y, z and world in the map. If a value is null
 * it returns, and it logs a warning only when the key is missing altogether. When func_225608_bj_
 * is true, it toggles the entity between GameType.SPECTATOR and the mode stored in the
 * PlayerVariables capability's Gamemode string. A spectator goes back to the stored mode. Anyone
 * else has the current mode saved, is set to spectator and is told how to switch back. Both toggle
 * paths end with the same 50 magic particle calls. Otherwise a living entity fires
 * BadLaserGunItem.shoot.
 */
package nextlevel.deadraider.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

import nextlevel.deadraider.NextlevelMod;
import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.item.BadLaserGunItem;
import nextlevel.deadraider.particle.MagicParticle;

@NextlevelModElements.ModElement.Tag
public class UngodlySwordSwungProcedure extends NextlevelModElements.ModElement {
	public UngodlySwordSwungProcedure(NextlevelModElements instance) {
		// Passes the shared container and the number 301 to the ModElement constructor.
		super(instance, 301);
	}

	/**
	 * The caller fills the map. x, y and z may be boxed Integer or Double, and any other boxed
	 * type fails the cast below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns on a null value, so a key mapped to null stops the procedure
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				NextlevelMod.LOGGER.warn("Failed to load dependency entity for procedure UngodlySwordSwung!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				NextlevelMod.LOGGER.warn("Failed to load dependency x for procedure UngodlySwordSwung!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				NextlevelMod.LOGGER.warn("Failed to load dependency y for procedure UngodlySwordSwung!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				NextlevelMod.LOGGER.warn("Failed to load dependency z for procedure UngodlySwordSwung!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				NextlevelMod.LOGGER.warn("Failed to load dependency world for procedure UngodlySwordSwung!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer coordinate is widened, so 3 becomes 3.0; a Double passes through unchanged.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A true result from func_225608_bj_ toggles spectator mode; false falls through to the
		// laser shot at the end.
		if (entity.func_225608_bj_()) {
			// The inline checker reads a server player's game type from field_71134_c. For a
			// player whose world has field_72995_K set, it looks up the client network list entry
			// by profile id. Non-players and a missing entry both give false.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Each comparison reads the capability again, and falls back to a fresh
				// PlayerVariables when the entity has none. A Gamemode matching none of the three
				// strings leaves the player in spectator, yet the particles still spawn.
				if (((entity
						.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NextlevelModVariables.PlayerVariables())).Gamemode).equals("creative")) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				} else if (((entity
						.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NextlevelModVariables.PlayerVariables())).Gamemode).equals("survival")) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
				} else if (((entity
						.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NextlevelModVariables.PlayerVariables())).Gamemode).equals("adventure")) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71033_a(GameType.ADVENTURE);
				}
				{
					// The first loop passes Math.random() values in [0,1) as the three arguments
					// after the count 5. The second loop passes their negatives in (-1,0]. Nothing
					// spawns unless world is a ServerWorld.
					for (int index0 = 0; index0 < 25; index0++) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(MagicParticle.particle, x, y, z, 5,
									Math.random(), Math.random(), Math.random(), 1);
					}
				}
				{
					for (int index1 = 0; index1 < 25; index1++) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(MagicParticle.particle, x, y, z, 5, 0 - Math.random(),
									0 - Math.random(), 0 - Math.random(), 1);
					}
				}
			} else {
				// This is the path for a player not in spectator. The current mode is recorded
				// first so that the next use can restore it.
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// The value is set and syncPlayerVariables is called inside ifPresent, so
						// an entity without the capability stores nothing and gets no sync.
						String _setval = "creative";
						entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gamemode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						String _setval = "survival";
						entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gamemode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
						else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						String _setval = "adventure";
						entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gamemode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This must come after the checks above. Switching first would make every check
				// see spectator, and no mode would be saved. When no check matches, for example
				// when the client list has no entry, Gamemode keeps its earlier value.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
				// The text reads the Gamemode just saved, for example "Left Click again to switch
				// back to survival". It is sent only where field_72995_K is false.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Left Click again to switch back to "
							+ ((entity
									.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NextlevelModVariables.PlayerVariables())).Gamemode))), (true));
				{
					// These are the same two 25-step loops as in the restore branch, with positive
					// then negative random values.
					for (int index2 = 0; index2 < 25; index2++) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(MagicParticle.particle, x, y, z, 5,
									Math.random(), Math.random(), Math.random(), 1);
					}
				}
				{
					for (int index3 = 0; index3 < 25; index3++) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(MagicParticle.particle, x, y, z, 5, 0 - Math.random(),
									0 - Math.random(), 0 - Math.random(), 1);
					}
				}
			}
		} else {
			// A non-living entity does nothing here. The shot happens only when the entity's world
			// has field_72995_K false, and a new Random plus 6, 5 and 1 are passed straight to
			// BadLaserGunItem.shoot.
			if ((entity instanceof LivingEntity)) {
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K) {
					BadLaserGunItem.shoot(_ent.field_70170_p, ((LivingEntity) entity), new Random(), 6, 5, 1);
				}
			}
		}
	}
}
