// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.scores;

public interface ScoreAccess {
	int get();

	void set(int value);
}
