// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
