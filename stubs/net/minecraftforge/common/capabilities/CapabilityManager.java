// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import org.objectweb.asm.Type;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;

/** Registers capabilities and fills the @CapabilityInject fields that ask for them. */
public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// Only fields are filled and a second registration of a type is not refused; Forge also
		// calls @CapabilityInject methods and rejects registering a type twice.
		Capability<T> cap = new Capability<>(storage, factory);
		Type inject = Type.getType(CapabilityInject.class);
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData a : data.getAnnotations()) {
				if (!a.getAnnotationType().equals(inject) || a.getTargetType() != java.lang.annotation.ElementType.FIELD)
					continue;
				Object wanted = a.getAnnotationData().get("value");
				if (!(wanted instanceof Type) || !((Type) wanted).getClassName().equals(type.getName()))
					continue;
				try {
					Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
					ModLoader.setStatic(f, cap);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
