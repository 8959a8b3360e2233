// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

/** Why an entity is created. */
public enum EntitySpawnReason {
	MOB_SUMMONED
}
