// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
	private final CompoundTag tag;

	public ValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return tag.getBooleanOr(key, fallback);
	}

	public double getDoubleOr(String key, double fallback) {
		return tag.getDoubleOr(key, fallback);
	}

	public String getStringOr(String key, String fallback) {
		return tag.getStringOr(key, fallback);
	}

	public float getFloatOr(String key, float fallback) {
		return tag.getFloat(key).orElse(fallback);
	}

	/** The nested input under the key, if there is one. */
	public Optional<ValueInput> child(String key) {
		return tag.getCompound(key).map(ValueInput::new);
	}

	/** The value stored (as a tag) under the key, if there is one. */
	public <T> Optional<T> read(String key, Codec<T> codec) {
		return tag.getCompound(key).map(stored -> codec.decodeFromStored(stored.copy()));
	}
}
