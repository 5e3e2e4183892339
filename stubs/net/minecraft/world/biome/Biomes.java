// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
	public static final Biome field_76772_c = register("plains");
	public static final Biome field_76769_d = register("desert");

	private static Biome register(String name) {
		Biome b = new Biome().setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BIOMES.register(b);
		return b;
	}
}
