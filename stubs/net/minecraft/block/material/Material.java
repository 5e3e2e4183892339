// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151577_b = new Material("organic");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151575_d = new Material("wood");
	public static final Material field_151584_j = new Material("leaves");
	public static final Material field_151567_E = new Material("portal");
	public static final Material field_151585_k = new Material("plants");
	/**
	 * Only a name here; the game's material also carries flags such as solid, liquid and
	 * flammable, and a map colour.
	 */
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
