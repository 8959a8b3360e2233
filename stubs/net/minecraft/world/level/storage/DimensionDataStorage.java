// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/** Saved data of one level by id; save() gives each one's stored form, load() reads it back. */
public class DimensionDataStorage {
	private final Map<String, SavedData> loaded = new HashMap<>();
	private final Map<String, Object> stored = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) loaded.computeIfAbsent(type.id(), id -> stored.containsKey(id) ? type.codec().decodeFromStored(stored.get(id)) : type.constructor().get());
	}

	/** Writes every loaded value to its stored form and forgets the loaded copies, as a restart would. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> void saveAndUnload(SavedDataType<T> type) {
		T value = (T) loaded.remove(type.id());
		if (value != null)
			stored.put(type.id(), type.codec().encodeToStored(value));
	}
}
