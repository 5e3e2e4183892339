// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	/**
	 * Potion items are plain Items here, so drinking or throwing them does nothing; the game uses
	 * dedicated potion item classes.
	 */
	public static final Item field_151068_bn = register("potion", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_185155_bH = register("splash_potion", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_185156_bI = register("lingering_potion", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151005_D = register("field_151005_d", new Item(new Item.Properties()));
	public static final Item field_190930_cZ = register("field_190930_cz", new Item(new Item.Properties()));
	public static final Item field_151041_m = register("field_151041_m", new Item(new Item.Properties()));
	public static final Item field_190929_cY = register("field_190929_cy", new Item(new Item.Properties()));
	public static final Item field_151156_bN = register("nether_star", new Item(new Item.Properties()));
	public static final Item field_151034_e = register("apple", new Item(new Item.Properties().func_221540_a(new Food(4, 0.3f))));
	public static final Item field_151014_N = register("wheat", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		item.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
