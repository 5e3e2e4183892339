// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity.player;

import java.util.*;
import java.util.function.*;
import net.minecraft.item.ItemStack;

/** 36 main slots, 4 armor slots and the off hand. */
public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
	}

	private List<List<ItemStack>> all() {
		return Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Removes up to count items that match (all of them when count is negative); returns how many went. */
	public int func_195408_a(Predicate<ItemStack> matcher, int count) {
		int removed = 0;
		for (List<ItemStack> l : all()) {
			for (int i = 0; i < l.size(); i++) {
				ItemStack s = l.get(i);
				if (s.func_190926_b() || !matcher.test(s))
					continue;
				// A count of 0 returns 0 at the first match and removes nothing; the game counts
				// every match without removing any, and also clears the cursor stack.
				int n = count < 0 ? s.func_190916_E() : Math.min(count - removed, s.func_190916_E());
				removed += n;
				s.func_190918_g(n);
				if (s.func_190926_b())
					l.set(i, ItemStack.field_190927_a);
				if (count >= 0 && removed >= count)
					return removed;
			}
		}
		return removed;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> l : all())
			for (ItemStack s : l)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** Adds to stacks of the same item, then to empty main slots; true when all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (ItemStack s : field_70462_a) {
			// Stacks merge by item alone, with tags unchecked, and only main slots take items; the
			// game also compares tags and tries the selected and off-hand slots first.
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && !s.func_77984_f() && s.func_190916_E() < s.func_77976_d()) {
				int n = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(n);
				stack.func_190918_g(n);
				if (stack.func_190926_b())
					return true;
			}
		}
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
		}
		return false;
	}

	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> l : all())
			for (int i = 0; i < l.size(); i++)
				if (l.get(i) == stack)
					l.set(i, ItemStack.field_190927_a);
	}

	public void func_70296_d() {
	}
}
