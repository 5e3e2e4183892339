// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.GameType;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}

	protected NetworkPlayerInfo info() {
		return Minecraft.func_71410_x().func_147114_u().func_175102_a(func_110124_au());
	}

	public boolean func_175149_v() {
		NetworkPlayerInfo i = info();
		return i != null && i.func_178848_b() == GameType.SPECTATOR;
	}

	public boolean func_184812_l_() {
		NetworkPlayerInfo i = info();
		return i != null && i.func_178848_b() == GameType.CREATIVE;
	}
}
