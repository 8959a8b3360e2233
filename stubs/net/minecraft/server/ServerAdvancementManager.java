// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

/** The advancements of the data packs on the class path: data/<namespace>/advancement/<path>.json. */
public class ServerAdvancementManager {
	private final Map<Identifier, Optional<AdvancementHolder>> loaded = new HashMap<>();

	/** The advancement with that id, or null when no data pack has it. */
	public AdvancementHolder get(Identifier id) {
		return loaded.computeIfAbsent(id, ServerAdvancementManager::read).orElse(null);
	}

	private static Optional<AdvancementHolder> read(Identifier id) {
		String path = "data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return Optional.of(new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
