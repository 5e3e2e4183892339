// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.util.ResourceLocation;

/** A particle type's sprite set; a sprite is its texture's name. */
public interface IAnimatedSprite {
	ResourceLocation func_217590_a(Random random);
}
