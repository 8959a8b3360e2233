// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.chunk;

/** Every chunk of the stand-in world is loaded. */
public class ChunkSource {
	public boolean hasChunk(int x, int z) {
		return true;
	}
}
