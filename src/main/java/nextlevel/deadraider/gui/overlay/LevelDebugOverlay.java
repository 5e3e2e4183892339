/*
 * Draws a column of debug text on the in-game HUD, once per frame after the helmet overlay layer,
 * whenever LevelDebugDisplayOverlayIngameProcedure accepts the local player. The text mixes
 * per-player values, read through the player-variables capability, with world-wide values from the
 * world's map variables.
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
import nextlevel.deadraider.procedures.LevelDebugDisplayOverlayIngameProcedure;

@NextlevelModElements.ModElement.Tag
public class LevelDebugOverlay extends NextlevelModElements.ModElement {
	public LevelDebugOverlay(NextlevelModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		// Overlay render events are posted on the game event bus, not the mod bus, so the handler
		// is registered there.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent(priority = EventPriority.NORMAL)
	@OnlyIn(Dist.CLIENT)
	public void eventHandler(RenderGameOverlayEvent.Post event) {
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
			// The procedure receives the player entity, not the world. Every line below sits 207
			// pixels left of centre, starting 112 pixels above it and moving down 9 pixels each
			// time, so the ninth line ends up 40 pixels above centre.
			if (LevelDebugDisplayOverlayIngameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// If the player has no such capability, a new default PlayerVariables is read
				// instead, so its default values are shown.
				Minecraft.func_71410_x().field_71466_p.func_211126_b("Username: " + (entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NextlevelModVariables.PlayerVariables())).Username + "", posX - 207, posY - 112, -1);
				// Each world-wide line calls MapVariables.get(world) again instead of reusing one
				// result, and appending "" only turns the value into text.
				Minecraft.func_71410_x().field_71466_p.func_211126_b("World Level: " + (NextlevelModVariables.MapVariables.get(world).WorldLevel) + "", posX - 207, posY - 103, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("Minepad Latest Message: " + (NextlevelModVariables.MapVariables.get(world).ms1) + "", posX - 207, posY - 94, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("Spirit Curse XP: "
						+ (entity.getCapability(NextlevelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NextlevelModVariables.PlayerVariables())).SpiritCurseXP, posX - 207, posY - 85, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("Is Soul Realm unlocked? " + NextlevelModVariables.MapVariables.get(world).SoulRealmUnlocked,
						posX - 207, posY - 76, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("Apocalypse Event?  " + NextlevelModVariables.MapVariables.get(world).ChaosNight, posX - 207, posY - 67, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("DT Generated? " + NextlevelModVariables.MapVariables.get(world).DeadRaiderTempleGenerated, posX - 207, posY - 58, -1);
				// DTX and DTZ are printed exactly as stored, with no formatting or rounding.
				Minecraft.func_71410_x().field_71466_p.func_211126_b("DTX: " + NextlevelModVariables.MapVariables.get(world).DTX + "", posX - 207, posY - 49, -1);
				Minecraft.func_71410_x().field_71466_p.func_211126_b("DTZ: " + NextlevelModVariables.MapVariables.get(world).DTZ + "", posX - 207, posY - 40, -1);
			}
		}
	}
}
