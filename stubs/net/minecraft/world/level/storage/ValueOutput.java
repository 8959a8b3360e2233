// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;

public class ValueOutput {
	private final CompoundTag tag;

	public ValueOutput(CompoundTag tag) {
		this.tag = tag;
	}

	public void putBoolean(String key, boolean value) {
		tag.putBoolean(key, value);
	}

	public void putDouble(String key, double value) {
		tag.putDouble(key, value);
	}

	public void putString(String key, String value) {
		tag.putString(key, value);
	}

	public void putFloat(String key, float value) {
		tag.putFloat(key, value);
	}

	/** A nested output under the key. */
	public ValueOutput child(String key) {
		CompoundTag child = new CompoundTag();
		tag.put(key, child);
		return new ValueOutput(child);
	}

	/** The value in its stored form (a tag) under the key. */
	public <T> void store(String key, Codec<T> codec, T value) {
		tag.put(key, ((CompoundTag) codec.encodeToStored(value)).copy());
	}
}
