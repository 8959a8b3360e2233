// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.Identifier;

/** Reads a tag's entries from data/<namespace>/tags/<registry>/<path>.json of every pack on the class path, once. */
public class TagLoader {
	private static final Map<TagKey<?>, Set<Identifier>> LOADED = new HashMap<>();

	public static synchronized Set<Identifier> values(TagKey<?> tag) {
		return LOADED.computeIfAbsent(tag, key -> {
			String file = "data/" + key.location().getNamespace() + "/tags/" + key.registry().location().getPath() + "/" + key.location().getPath() + ".json";
			Set<Identifier> values = new LinkedHashSet<>();
			try {
				for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(file))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						// Unlike the game, every pack's entries are simply merged: a "replace"
						// flag is ignored, and "#" tag references and object entries with "id" are
						// not resolved.
						for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
							values.add(Identifier.parse(entry.getAsString()));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return values;
		});
	}
}
