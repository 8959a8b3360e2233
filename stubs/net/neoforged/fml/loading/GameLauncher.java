// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Console;
import net.neoforged.fml.loading.mixin.MixinClassLoader;

/** Starts the stand-in game with the mod and reads console lines from standard input until quit. */
public class GameLauncher {
	public static void main(String[] args) throws Exception {
		// the event bus logs through log4j's API; its simple logger needs no configuration
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		if (!(GameLauncher.class.getClassLoader() instanceof MixinClassLoader)) {
			// start again in a class loader that applies the mods' mixins
			ClassLoader loader = new MixinClassLoader(GameLauncher.class.getClassLoader());
			Thread.currentThread().setContextClassLoader(loader);
			loader.loadClass(GameLauncher.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
			return;
		}
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
		System.exit(0);
	}

	/** Plays the lines until quit or the end of input; gives back the console. */
	public static Console run(BufferedReader in) throws IOException {
		Console console = Console.start();
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			console.run(line);
		return console;
	}
}
