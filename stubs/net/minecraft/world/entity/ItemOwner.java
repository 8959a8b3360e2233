// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

/** Whoever holds or carries an item being drawn. */
public interface ItemOwner {
}
