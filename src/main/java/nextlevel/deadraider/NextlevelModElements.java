/*
 * Gathers the mod's elements. Construction scans annotation data for classes that carry
 * ModElement.Tag and instantiates each one that directly extends ModElement, through its
 * one-argument constructor. It then sorts them by sortid and lets each add suppliers to the shared
 * block, item and entity lists. NextlevelMod drains those lists during the registry events and
 * forwards common setup to the sorted elements.
 */
package nextlevel.deadraider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class NextlevelModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public NextlevelModElements() {
		try {
			// Only the first mod file's scan data is examined.
			ModFileScanData modFileInfo = ModList.get().getAllScanData().stream().findFirst().orElse(null);
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass; a tagged class that extends a subclass of
					// ModElement is skipped.
					if (clazz.getSuperclass() == NextlevelModElements.ModElement.class)
						elements.add((NextlevelModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception stops the scan. Elements built before it are kept and are still sorted
			// and initialized below.
			e.printStackTrace();
		}
		// Sorting before initElements fixes the order in which suppliers enter the lists, and so
		// the registration order. For example, EneriumItem (500) adds its item before EvilGemBlock
		// (514) adds its block item.
		Collections.sort(elements);
		elements.forEach(NextlevelModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Base for every tagged element. A subclass needs a public constructor taking only
	 * NextlevelModElements, since the scan looks up exactly that signature.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NextlevelModElements elements;
		protected final int sortid;

		public ModElement(NextlevelModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first; equal sortids compare as equal, and the sort
			// keeps their scan order.
			return this.sortid - other.sortid;
		}
	}
}
