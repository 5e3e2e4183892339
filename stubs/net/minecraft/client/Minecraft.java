// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

/** The client: its world and player for the one player who joined, the window, the font, the particle manager, the connection; runTick ticks the integrated server and the client world. */
public class Minecraft {
	private static Minecraft instance;
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final ParticleManager field_71452_i = new ParticleManager();
	private final MainWindow window = new MainWindow(427, 240);
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private ClientPlayNetHandler connection;
	private MinecraftServer server;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public MainWindow func_228018_at_() {
		return window;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	/** Connects this client to the integrated server as the given player (instead of the one it played before). */
	public void join(MinecraftServer server, ServerPlayerEntity player) {
		if (this.server != null)
			for (ServerPlayerEntity other : this.server.func_184103_al().func_181057_v())
				if (other.field_71135_a.client == this)
					other.field_71135_a.client = null;
		this.server = server;
		this.connection = new ClientPlayNetHandler();
		this.field_71441_e = new ClientWorld(player.field_71093_bK);
		this.field_71439_g = new ClientPlayerEntity(field_71441_e, player.func_146103_bH());
		field_71439_g.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		field_71441_e.func_217376_c(field_71439_g);
		connection.addPlayer(new NetworkPlayerInfo(player.func_146103_bH(), player.field_71134_c.func_73081_b()));
		player.field_71135_a.client = this;
	}

	/**
	 * The game runs the integrated server on its own thread; here this call ticks it on the
	 * caller's thread before the client world.
	 */
	public void func_71407_l() {
		if (server != null)
			server.func_71217_p(() -> true);
		if (field_71441_e != null)
			field_71441_e.tick();
	}
}
