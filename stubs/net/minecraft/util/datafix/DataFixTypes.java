// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.util.datafix;

/** Kinds of saved data the data fixer upgrades (the stand-in upgrades none). */
public enum DataFixTypes {
}
