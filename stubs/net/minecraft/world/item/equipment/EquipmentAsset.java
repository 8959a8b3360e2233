// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.equipment;

/** The look of worn equipment (models, textures), named by id. */
public interface EquipmentAsset {
}
