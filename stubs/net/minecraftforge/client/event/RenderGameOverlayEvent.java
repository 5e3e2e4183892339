// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.client.event;

import net.minecraft.client.MainWindow;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE
	}

	private final MainWindow window;
	private final ElementType type;

	/**
	 * partialTicks is dropped here with no getter, unlike Forge's event, which returns it from
	 * getPartialTicks.
	 */
	public RenderGameOverlayEvent(float partialTicks, MainWindow window, ElementType type) {
		this.window = window;
		this.type = type;
	}

	public MainWindow getWindow() {
		return window;
	}

	public ElementType getType() {
		return type;
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(float partialTicks, MainWindow window, ElementType type) {
			super(partialTicks, window, type);
		}
	}
}
