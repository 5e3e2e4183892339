// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world.dimension;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ModDimension;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> REGISTRY = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = register("overworld", new DimensionType(new ResourceLocation("overworld"), OverworldDimension::new, null, true));
	public static final DimensionType field_223228_b_ = register("the_nether", new DimensionType(new ResourceLocation("the_nether"), NetherDimension::new, null, false));
	private final ResourceLocation name;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	/**
	 * modType and hasSkyLight are dropped here; the game's DimensionType keeps both and reports
	 * hasSkyLight.
	 */
	public DimensionType(ResourceLocation name, BiFunction<World, DimensionType, ? extends Dimension> factory, ModDimension modType, boolean hasSkyLight) {
		this.name = name;
		this.factory = factory;
	}

	public static DimensionType register(String key, DimensionType type) {
		REGISTRY.put(new ResourceLocation(key), type);
		return type;
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return REGISTRY.get(name);
	}

	public static Collection<DimensionType> getAll() {
		return new ArrayList<>(REGISTRY.values());
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public Dimension create(World world) {
		return factory.apply(world, this);
	}

	public String toString() {
		return name.toString();
	}
}
