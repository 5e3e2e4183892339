// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraftforge.fml;

import java.util.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.regex.*;
import java.util.stream.*;
import org.apache.logging.log4j.*;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.*;
import org.objectweb.asm.Type;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Loads the mod as Forge does: finds META-INF/mods.toml, reads the annotations of the mod's classes, constructs the @Mod
 * class, fires the registry events (injecting @ObjectHolder fields after each) and the setup events.
 */
public class ModLoader {
	private static final Logger LOGGER = LogManager.getLogger("ModLoader");
	private static boolean loaded;

	public static synchronized void load(Dist side) throws Exception {
		if (loaded)
			return;
		loaded = true;
		Configurator.setRootLevel(Level.INFO);
		Bootstrap.run();
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		String text = new String(toml.openStream().readAllBytes(), "UTF-8");
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		// Only the first modId in mods.toml is loaded, while Forge loads every [[mods]] entry of
		// the file.
		if (!m.find())
			throw new IllegalStateException("mods.toml names no modId");
		String modId = m.group(1);
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		ModFileScanData data = scan(root);
		ModList.get().add(modId, data);
		ModLoadingContext.get().setActiveNamespace(modId);
		LOGGER.info("Loading mod {} from {}", modId, root);
		Type modType = Type.getType(Mod.class);
		Object mod = null;
		for (ModFileScanData.AnnotationData a : data.getAnnotations()) {
			if (a.getAnnotationType().equals(modType) && modId.equals(a.getAnnotationData().get("value"))) {
				mod = Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
			}
		}
		if (mod == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		ModList.get().setModObject(modId, mod);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			fire(bus, registry);
			injectObjectHolders(data, registry);
		}
		bus.post(new FMLCommonSetupEvent());
		if (side == Dist.CLIENT) {
			bus.post(new FMLClientSetupEvent());
			bus.post(new ModelRegistryEvent());
			bus.post(new ParticleFactoryRegisterEvent());
		}
		ModLoadingContext.get().setActiveNamespace("minecraft");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void fire(IEventBus bus, IForgeRegistry registry) {
		bus.post(new RegistryEvent.Register(registry));
	}

	private static void injectObjectHolders(ModFileScanData data, IForgeRegistry<?> registry) throws Exception {
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData.AnnotationData a : data.getAnnotations()) {
			// Only field-level @ObjectHolder is injected here; Forge also fills the fields of a
			// class that carries @ObjectHolder itself.
			if (!a.getAnnotationType().equals(holder) || a.getTargetType() != java.lang.annotation.ElementType.FIELD)
				continue;
			Class<?> c = Class.forName(a.getClassType().getClassName(), true, ModLoader.class.getClassLoader());
			Field f = c.getDeclaredField(a.getMemberName());
			if (!registry.getRegistrySuperType().isAssignableFrom(f.getType()) && !f.getType().isAssignableFrom(registry.getRegistrySuperType()))
				continue;
			Object value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
			if (value != null && f.getType().isInstance(value))
				setStatic(f, value);
		}
	}

	/** Writes a static (also static final) field, as Forge's injection does. */
	public static void setStatic(Field f, Object value) {
		try {
			Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			u.setAccessible(true);
			Object unsafe = u.get(null);
			Class<?> uc = unsafe.getClass();
			Object base = uc.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
			long offset = (long) uc.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
			uc.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (Exception e) {
			throw new RuntimeException("Can't inject " + f, e);
		}
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> s = Files.walk(root)) {
			classes = s.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path p : classes) {
			ClassReader reader = new ClassReader(Files.readAllBytes(p));
			Type clazz = Type.getObjectType(reader.getClassName());
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
					return collect(data, desc, java.lang.annotation.ElementType.TYPE, clazz, clazz.getClassName());
				}

				public FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						public AnnotationVisitor visitAnnotation(String d, boolean v) {
							return collect(data, d, java.lang.annotation.ElementType.FIELD, clazz, name);
						}
					};
				}

				public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
					return new MethodVisitor(Opcodes.ASM9) {
						public AnnotationVisitor visitAnnotation(String d, boolean v) {
							return collect(data, d, java.lang.annotation.ElementType.METHOD, clazz, name + desc);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String desc, java.lang.annotation.ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(desc), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			// An enum value is stored as the bare constant name, and array members are skipped
			// because visitArray is not overridden; Forge's scan data keeps an enum holder and
			// records arrays as lists.
			public void visitEnum(String name, String d, String value) {
				values.put(name, value);
			}
		};
	}
}
