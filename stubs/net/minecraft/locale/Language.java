// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.neoforged.fml.ModLoader;

/** English texts from assets/<namespace>/lang/en_us.json of the game and of each loaded mod. */
public class Language {
	private static Language instance;
	private final Map<String, String> texts = new HashMap<>();

	public static Language getInstance() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	/**
	 * Only English is read here, from the classpath, while the client's Minecraft language follows
	 * the selected locale and resource packs.
	 */
	private Language() {
		for (String namespace : ModLoader.namespaces()) {
			try {
				Enumeration<URL> files = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
				while (files.hasMoreElements()) {
					try (InputStream in = files.nextElement().openStream()) {
						JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
						for (Map.Entry<String, JsonElement> entry : json.entrySet())
							texts.put(entry.getKey(), entry.getValue().getAsString());
					}
				}
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
	}

	public String getOrDefault(String key, String fallback) {
		return texts.getOrDefault(key, fallback);
	}
}
