/*
 * Persists, per cat UUID, the compound tag of the mob each cat was transformed from, as world
 * saved data. get always resolves the overworld's storage, so every dimension shares one map.
 * saveOriginalMob and removeOriginalMob mark the data dirty so it is written later, and CODEC
 * round-trips through load and save using a "Cats" list of CatUUID/OriginalMob entries.
 */
package net.mcreator.mako.powers;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class CatDataStorage extends SavedData {
    
    /**
     * Decoding builds an empty instance and fills it through load; encoding passes a null
     * provider, which save does not read.
     */
    public static final Codec<CatDataStorage> CODEC = CompoundTag.CODEC.xmap(
        tag -> {
            CatDataStorage data = new CatDataStorage();
            data.load(tag);
            return data;
        },
        data -> data.save(new CompoundTag(), null)
    );

    public static final SavedDataType<CatDataStorage> TYPE = new SavedDataType<>(
        Identifier.parse("mako:mako_cat_transformations"),
        CatDataStorage::new,
        CODEC,
        null
    );

    private final Map<UUID, CompoundTag> transformedCats = new HashMap<>();

    public static CatDataStorage get(ServerLevel level) {
        // The passed level only supplies the server, so a lookup from the Nether or End returns
        // the same instance as one from the overworld.
        return level.getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
    }

    public void load(CompoundTag tag) {
        Optional<ListTag> optList = tag.getList("Cats");
        if (optList.isPresent()) {
            ListTag list = optList.get();
            for (int i = 0; i < list.size(); i++) {
                Optional<CompoundTag> optEntry = list.getCompound(i);
                if (optEntry.isPresent()) {
                    CompoundTag entry = optEntry.get();
                    String uuidStr = entry.getStringOr("CatUUID", "");
                    Optional<CompoundTag> originalOpt = entry.getCompound("OriginalMob");
                    // An entry missing its UUID string or its OriginalMob compound is dropped
                    // without error; a malformed UUID string is caught below and likewise skipped.
                    if (!uuidStr.isEmpty() && originalOpt.isPresent()) {
                        try {
                            transformedCats.put(UUID.fromString(uuidStr), originalOpt.get());
                        } catch (IllegalArgumentException ignored) {
                            // Skip invalid UUID strings
                        }
                    }
                }
            }
        }
    }

    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag list = new ListTag();
        for (Map.Entry<UUID, CompoundTag> entry : transformedCats.entrySet()) {
            CompoundTag comp = new CompoundTag();
            comp.putString("CatUUID", entry.getKey().toString());
            comp.put("OriginalMob", entry.getValue());
            list.add(comp);
        }
        tag.put("Cats", list);
        return tag;
    }

    public void saveOriginalMob(UUID catUuid, CompoundTag originalMobNbt) {
        // A second save for the same UUID replaces the earlier tag.
        transformedCats.put(catUuid, originalMobNbt);
        setDirty();
    }

    /**
     * Returns null when no entry exists for this UUID.
     */
    public CompoundTag getOriginalMob(UUID catUuid) {
        return transformedCats.get(catUuid);
    }

    public void removeOriginalMob(UUID catUuid) {
        // setDirty runs even when the UUID was absent and nothing changed.
        transformedCats.remove(catUuid);
        setDirty();
    }
}
