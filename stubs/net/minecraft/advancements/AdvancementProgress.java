// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

/** A player's progress in one advancement: done once every criterion is obtained. */
public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(AdvancementHolder advancement) {
		remaining = new HashSet<>(advancement.criteria());
	}

	public boolean isDone() {
		return remaining.isEmpty();
	}

	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}
}
