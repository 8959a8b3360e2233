// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** A list of tags. */
public class ListTag {
	private final List<CompoundTag> items = new ArrayList<>();

	public boolean add(CompoundTag tag) {
		return items.add(tag);
	}

	public int size() {
		return items.size();
	}

	public Optional<CompoundTag> getCompound(int index) {
		return index >= 0 && index < items.size() ? Optional.of(items.get(index)) : Optional.empty();
	}

	public ListTag copy() {
		ListTag copy = new ListTag();
		items.forEach(tag -> copy.items.add(tag.copy()));
		return copy;
	}

	public void write(DataOutput out) throws IOException {
		// Writes only the element count before the elements, where the game's list first writes a
		// byte for its element type; read expects this same layout.
		out.writeInt(items.size());
		for (CompoundTag tag : items)
			tag.write(out);
	}

	public static ListTag read(DataInput in) throws IOException {
		ListTag list = new ListTag();
		for (int n = in.readInt(); n > 0; n--)
			list.items.add(CompoundTag.read(in));
		return list;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ListTag list && list.items.equals(items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
