// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * FML's part of the stand-in: finds the mod class and the event subscribers among the compiled
 * classes, routes each subscriber method to the mod bus or the game bus by its event type, builds
 * the mod, fills the registries and posts the setup events.
 */
public class ModLoader {
	private static final List<String> NAMESPACES = new ArrayList<>(List.of("minecraft"));
	/** Registries filled first, in this order (the game's: a liquid block needs its fluid); the rest follow in the order they were made. */
	private static final List<String> REGISTRY_ORDER = List.of("fluid", "block", "item");
	/** Client registration events posted on the mod bus after client setup. */
	@SuppressWarnings("unchecked")
	public static final List<Supplier<? extends Event>> CLIENT_EVENTS = new ArrayList<>(List.of((Supplier<? extends Event>[]) new Supplier[] {
	// one line per client registration event the mod listens to (each ends with a comma)
	net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions::new,
	net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers::new,
	net.neoforged.neoforge.client.event.RegisterMenuScreensEvent::new,
	net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent::new,
	net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent::new
	}));
	private static IEventBus modBus;

	public static List<String> namespaces() {
		return NAMESPACES;
	}

	public static void load() {
		if (modBus != null)
			throw new IllegalStateException("Mods are already loaded");
		modBus = BusBuilder.builder().build();
		net.minecraft.server.Bootstrap.bootStrap();
		List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
		for (String name : scan()) {
			Class<?> type;
			try {
				type = Class.forName(name, false, ModLoader.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
			if (type.isAnnotationPresent(EventBusSubscriber.class))
				subscribers.add(type);
		}
		for (Class<?> mod : mods)
			NAMESPACES.add(mod.getAnnotation(Mod.class).value());
		for (Class<?> mod : mods)
			construct(mod);
		for (Class<?> subscriber : subscribers) {
			String modid = subscriber.getAnnotation(EventBusSubscriber.class).modid();
			if (modid.isEmpty() || NAMESPACES.contains(modid))
				register(subscriber);
		}
		List<Registry<?>> registries = new ArrayList<>();
		BuiltInRegistries.all().forEach(registries::add);
		registries.sort(Comparator.comparingInt(registry -> {
			int index = REGISTRY_ORDER.indexOf(registry.key().location().getPath());
			return index < 0 ? REGISTRY_ORDER.size() : index;
		}));
		for (Registry<?> registry : registries)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new FMLClientSetupEvent());
		for (Supplier<? extends Event> event : CLIENT_EVENTS)
			modBus.post(event.get());
	}

	private static void construct(Class<?> mod) {
		try {
			for (Constructor<?> constructor : mod.getConstructors()) {
				Class<?>[] parameters = constructor.getParameterTypes();
				if (parameters.length == 1 && parameters[0] == IEventBus.class) {
					constructor.newInstance(modBus);
					return;
				}
			}
			mod.getConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Mod " + mod.getName() + " failed to build", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Every static @SubscribeEvent method of the class, on the bus its event type belongs to. */
	@SuppressWarnings("unchecked")
	private static void register(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			method.setAccessible(true);
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<Event>) eventType, (Consumer<Event>) event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException runtime)
						throw runtime;
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	/** Names of the compiled classes that carry @Mod or @EventBusSubscriber, read from the class files. */
	private static List<String> scan() {
		List<String> found = new ArrayList<>();
		byte[] mod = "Lnet/neoforged/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
		byte[] subscriber = "Lnet/neoforged/fml/common/EventBusSubscriber;".getBytes(StandardCharsets.UTF_8);
		try {
			Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources("");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (!"file".equals(root.getProtocol()))
					continue;
				Path base = Paths.get(root.toURI());
				try (Stream<Path> files = Files.walk(base)) {
					for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
						byte[] bytes = Files.readAllBytes(file);
						if (contains(bytes, mod) || contains(bytes, subscriber)) {
							String name = base.relativize(file).toString().replace(java.io.File.separatorChar, '.');
							found.add(name.substring(0, name.length() - ".class".length()));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(found);
		return found;
	}

	private static boolean contains(byte[] bytes, byte[] part) {
		outer: for (int i = 0; i <= bytes.length - part.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (bytes[i + j] != part[j])
					continue outer;
			return true;
		}
		return false;
	}
}
