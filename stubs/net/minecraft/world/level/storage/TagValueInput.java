// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

/** Reads values from a tag. */
public class TagValueInput {
	public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider registries, CompoundTag tag) {
		return new ValueInput(tag);
	}
}
