// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.mojang.serialization.Codec;

/** Named values: numbers, booleans, strings and nested tags. */
public class CompoundTag {
	public static final Codec<CompoundTag> CODEC = Codec.of(CompoundTag.class);
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	public void remove(String key) {
		values.remove(key);
	}

	private <T> Optional<T> get(String key, Class<T> type) {
		Object value = values.get(key);
		return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public Optional<Integer> getInt(String key) {
		return get(key, Number.class).map(Number::intValue);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public Optional<Double> getDouble(String key) {
		return get(key, Number.class).map(Number::doubleValue);
	}

	public double getDoubleOr(String key, double fallback) {
		return getDouble(key).orElse(fallback);
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public Optional<Float> getFloat(String key) {
		return get(key, Number.class).map(Number::floatValue);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public Optional<Long> getLong(String key) {
		return get(key, Number.class).map(Number::longValue);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public Optional<Boolean> getBoolean(String key) {
		// Only putBoolean values count here; Minecraft keeps booleans as bytes, so it reads
		// numbers as booleans, and getInt reads booleans as 0 or 1.
		return get(key, Boolean.class);
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return getBoolean(key).orElse(fallback);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public Optional<String> getString(String key) {
		return get(key, String.class);
	}

	public String getStringOr(String key, String fallback) {
		return getString(key).orElse(fallback);
	}

	public void put(String key, CompoundTag value) {
		values.put(key, value);
	}

	public Optional<CompoundTag> getCompound(String key) {
		return get(key, CompoundTag.class);
	}

	public void put(String key, ListTag value) {
		values.put(key, value);
	}

	public Optional<ListTag> getList(String key) {
		return get(key, ListTag.class);
	}

	/** Copies the other tag's values in, replacing those with the same key. */
	public CompoundTag merge(CompoundTag other) {
		// Nested tags are replaced whole here; Minecraft merges a nested compound into an existing
		// one under the same key.
		other.copy().values.forEach(values::put);
		return this;
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value instanceof ListTag list ? list.copy() : value));
		return copy;
	}

	public void write(DataOutput out) throws IOException {
		// Own format here: an entry count, then name, type code and value each; Minecraft's NBT
		// puts type first and ends with an end tag.
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Integer i) {
				out.writeByte(1);
				out.writeInt(i);
			} else if (value instanceof Double d) {
				out.writeByte(2);
				out.writeDouble(d);
			} else if (value instanceof Float f) {
				out.writeByte(3);
				out.writeFloat(f);
			} else if (value instanceof Long l) {
				out.writeByte(4);
				out.writeLong(l);
			} else if (value instanceof Boolean b) {
				out.writeByte(5);
				out.writeBoolean(b);
			} else if (value instanceof String s) {
				out.writeByte(6);
				out.writeUTF(s);
			} else if (value instanceof ListTag list) {
				out.writeByte(8);
				list.write(out);
			} else {
				out.writeByte(7);
				((CompoundTag) value).write(out);
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			tag.values.put(key, switch (in.readByte()) {
				case 1 -> in.readInt();
				case 2 -> in.readDouble();
				case 3 -> in.readFloat();
				case 4 -> in.readLong();
				case 5 -> in.readBoolean();
				case 6 -> in.readUTF();
				case 8 -> ListTag.read(in);
				default -> read(in);
			});
		}
		return tag;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
