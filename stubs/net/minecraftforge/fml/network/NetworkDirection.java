// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	/**
	 * Forge also defines LOGIN_TO_SERVER and LOGIN_TO_CLIENT; only the play directions exist here.
	 */
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
