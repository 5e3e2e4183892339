// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> map = new LinkedHashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		return map.computeIfAbsent(attribute, a -> new IAttributeInstance() {
			private double base = a.func_111110_b();

			public IAttribute func_111123_a() {
				return a;
			}

			public double func_111125_b() {
				return base;
			}

			public void func_111128_a(double value) {
				base = value;
			}

			// Only the clamped base is returned, while Minecraft also applies the instance's
			// modifiers.
			public double func_111126_e() {
				return a.func_111109_a(base);
			}
		});
	}

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return map.get(attribute);
	}
}
