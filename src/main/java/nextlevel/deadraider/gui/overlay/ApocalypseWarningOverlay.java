/*
 * Draws a two-line apocalypse countdown on the in-game HUD after the helmet overlay layer, but
 * only while ApocalypseWarningDisplayOverlayIngameProcedure returns true for the local player's
 * world. The minutes shown come from ChaosNightCountdown in that world's map variables.
 */
package nextlevel.deadraider.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.NextlevelModVariables;
import nextlevel.deadraider.procedures.ApocalypseWarningDisplayOverlayIngameProcedure;

@NextlevelModElements.ModElement.Tag
public class ApocalypseWarningOverlay extends NextlevelModElements.ModElement {
	public ApocalypseWarningOverlay(NextlevelModElements instance) {
		super(instance, 196);
	}

	@Override
	public void initElements() {
		// Overlay render events are posted on the game event bus, so the handler is registered
		// there.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent(priority = EventPriority.NORMAL)
	@OnlyIn(Dist.CLIENT)
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		// RenderGameOverlayEvent.Post fires once for each overlay element, so filtering to HELMET
		// draws the text once per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			int posX = w / 2;
			int posY = h / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			World world = null;
			if (entity != null) {
				world = entity.field_70170_p;
			}
			if (ApocalypseWarningDisplayOverlayIngameProcedure.executeProcedure(ImmutableMap.of("world", world))) {
				Minecraft.func_71410_x().field_71466_p.func_211126_b("Time until apocalypse:", posX + 90, posY + 95, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("" + (int) (NextlevelModVariables.MapVariables.get(world).ChaosNightCountdown / 1200) + " minutes", posX + 90, posY + 104, -65536);
			}
		}
	}
}
