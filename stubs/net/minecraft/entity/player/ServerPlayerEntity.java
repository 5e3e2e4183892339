// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	public ServerPlayNetHandler field_71135_a;
	private boolean field_184851_cj;
	/** The title and subtitle shown to this player by the title command. */
	public String title = "", subtitle = "";

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager manager) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = manager;
		manager.field_73090_b = this;
		this.field_71135_a = new ServerPlayNetHandler(this);
	}

	public boolean invulnerableDimensionChange() {
		return field_184851_cj;
	}

	public void func_71033_a(GameType type) {
		field_71134_c.func_73076_a(type);
		field_71135_a.func_147359_a(new SChangeGameStatePacket(3, type.func_77148_a()));
	}

	public void func_71016_p() {
		if (field_71135_a != null)
			field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(field_71075_bZ));
	}

	public MinecraftServer func_184102_h() {
		return field_71133_b;
	}

	/**
	 * Only moves the entity; the game also sends a position packet through the connection and,
	 * across worlds, respawn packets.
	 */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (world != field_70170_p) {
			field_70170_p.removeEntity(this);
			field_70170_p = world;
			field_71093_bK = world.func_201675_m().func_186058_p();
			world.func_217376_c(this);
		}
		func_70012_b(x, y, z, yaw, pitch);
	}

	/**
	 * Keeps the current coordinates and never sets field_184851_cj, while the game sets it and
	 * places the player by portal rules.
	 */
	public Entity func_212321_a(DimensionType destination) {
		ServerWorld target = field_71133_b.func_71218_a(destination);
		if (target == null)
			return null;
		func_200619_a(target, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), field_70177_z, field_70125_A);
		return this;
	}
}
