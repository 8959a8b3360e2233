// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.Identifier;

/** An advancement from the data packs: its id and the names of its criteria. */
public record AdvancementHolder(Identifier id, Set<String> criteria) {
}
