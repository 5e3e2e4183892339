// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.server;

import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final Random random = new Random();

	public ServerWorld(MinecraftServer server, DimensionType type, GameRules rules) {
		super(type, false, rules);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** As the entity tracker does before the entities tick: each player here whose motion was marked changed is sent it. */
	@Override
	public void tick() {
		for (ServerPlayerEntity player : server.func_184103_al().func_181057_v())
			if (player.field_70170_p == this && player.field_70133_I) {
				player.field_70133_I = false;
				player.field_71135_a.func_147359_a(new SEntityVelocityPacket(player));
			}
		super.tick();
	}

	/** As the particle packet does: each connected client world of this dimension makes count particles, spread by the offsets, at random speeds up to about speed. */
	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int sent = 0;
		for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
			Minecraft client = player.field_71135_a.client;
			if (client == null || client.field_71441_e.func_201675_m().func_186058_p() != field_73011_w.func_186058_p())
				continue;
			sent++;
			for (int i = 0; i < count; i++)
				client.field_71441_e.func_195594_a(particle, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
						random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
		}
		return sent;
	}
}
