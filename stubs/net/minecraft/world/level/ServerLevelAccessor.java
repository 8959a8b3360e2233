// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level;

/** A level on the server side. */
public interface ServerLevelAccessor extends LevelAccessor {
}
