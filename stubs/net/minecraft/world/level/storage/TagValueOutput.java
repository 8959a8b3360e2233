// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

/** An output that builds a tag. */
public class TagValueOutput extends ValueOutput {
	private final CompoundTag result;

	private TagValueOutput(CompoundTag result) {
		super(result);
		this.result = result;
	}

	public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider registries) {
		return new TagValueOutput(new CompoundTag());
	}

	public CompoundTag buildResult() {
		return result;
	}
}
