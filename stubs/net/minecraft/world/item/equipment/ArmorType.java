// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

public enum ArmorType {
	HELMET(EquipmentSlot.HEAD, 11), CHESTPLATE(EquipmentSlot.CHEST, 16), LEGGINGS(EquipmentSlot.LEGS, 15), BOOTS(EquipmentSlot.FEET, 13), BODY(EquipmentSlot.BODY, 16);

	private final int unitDurability;

	ArmorType(EquipmentSlot slot, int unitDurability) {
		this.unitDurability = unitDurability;
	}

	/** The material's durability times this piece's share. */
	public int getDurability(int baseDurability) {
		return unitDurability * baseDurability;
	}
}
