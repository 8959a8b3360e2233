// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Loads the game's, the mods' and the tests' classes (those in the build's class folders) itself and
 * has the real Mixin library apply the mixins of the configs that each META-INF/neoforge.mods.toml
 * names under [[mixins]] as the classes load; libraries (jars) and this package come from the parent.
 * The tests run with it as the system class loader (-Djava.system.class.loader, see pom.xml) and
 * GameLauncher starts the game in one, so test code and game code see the same classes.
 */
public class MixinClassLoader extends ClassLoader {
	private static final Pattern MIXIN_CONFIG = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"");
	static MixinClassLoader instance;
	private IMixinTransformer transformer;

	static {
		registerAsParallelCapable();
	}

	public MixinClassLoader(ClassLoader parent) {
		super(parent);
		instance = this;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) {
				byte[] bytes = name.startsWith(MixinClassLoader.class.getPackageName() + ".") ? null : classFolderBytes(name);
				if (bytes == null)
					return getParent().loadClass(name);
				bytes = transformer().transformClassBytes(name, name, bytes);
				type = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve)
				resolveClass(type);
			return type;
		}
	}

	/** The class file from a class folder of the build, or null when it is in a jar or missing. */
	private byte[] classFolderBytes(String name) {
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		if (url == null || !url.getProtocol().equals("file"))
			return null;
		try (InputStream in = url.openStream()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Starts Mixin and adds the mods' configs the first time a class of the build loads. */
	private synchronized IMixinTransformer transformer() {
		if (transformer == null) {
			MixinBootstrap.init();
			// one process holds the client and the integrated server: client mixins apply
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			try {
				for (Enumeration<URL> tomls = getResources("META-INF/neoforge.mods.toml"); tomls.hasMoreElements();) {
					try (InputStream in = tomls.nextElement().openStream()) {
						Matcher config = MIXIN_CONFIG.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						while (config.find())
							Mixins.addConfiguration(config.group(1));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			transformer = MixinStandInService.transformer();
		}
		return transformer;
	}
}
