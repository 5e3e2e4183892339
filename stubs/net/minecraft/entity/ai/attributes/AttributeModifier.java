// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class AttributeModifier {
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}

	private final double amount;

	/**
	 * Keeps only the amount, while Minecraft also keeps the id, name and operation.
	 */
	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.amount = amount;
	}

	public double func_111164_d() {
		return amount;
	}
}
