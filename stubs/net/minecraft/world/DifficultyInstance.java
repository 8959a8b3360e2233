// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world;

/** The difficulty at a place, handed to a mob's spawn setup. The stand-in world has one difficulty everywhere. */
public class DifficultyInstance {
}
