// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
	private final CompoundTag tag;

	public ValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return tag.getBooleanOr(key, fallback);
	}

	public int getIntOr(String key, int fallback) {
		return tag.getIntOr(key, fallback);
	}

	public double getDoubleOr(String key, double fallback) {
		return tag.getDoubleOr(key, fallback);
	}

	public String getStringOr(String key, String fallback) {
		return tag.getStringOr(key, fallback);
	}
}
