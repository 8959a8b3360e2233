// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.core;

/** The registries of a level. */
public class RegistryAccess implements HolderLookup.Provider {
}
