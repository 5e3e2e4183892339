// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.forgespi.language;

import java.util.*;
import org.objectweb.asm.Type;

/** Which classes, fields and methods carry which annotations, as the loader read them from the mod's class files. */
public class ModFileScanData {
	/**
	 * Forge's scan data also lists the scanned classes, but this stub keeps only annotation
	 * entries, in insertion order.
	 */
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private final Type annotationType, clazz;
		private final java.lang.annotation.ElementType targetType;
		private final String memberName;
		private final Map<String, Object> annotationData;

		public AnnotationData(Type annotationType, java.lang.annotation.ElementType targetType, Type clazz, String memberName, Map<String, Object> annotationData) {
			this.annotationType = annotationType;
			this.targetType = targetType;
			this.clazz = clazz;
			this.memberName = memberName;
			this.annotationData = annotationData;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public java.lang.annotation.ElementType getTargetType() {
			return targetType;
		}

		public Type getClassType() {
			return clazz;
		}

		public String getMemberName() {
			return memberName;
		}

		public Map<String, Object> getAnnotationData() {
			return annotationData;
		}
	}
}
