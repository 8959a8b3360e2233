/*
 * Declares an armor material and a leggings item that wears it. The leggings pass their Properties
 * through humanoidArmor, so their stats, sound, repair tag and equipment asset all come from
 * ARMOR_MATERIAL.
 */
package net.mcreator.mako.item;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.neoforge.registries.DeferredHolder;

public abstract class H20tailsinvisItem extends Item {
	/**
	 * Arguments follow the ArmorMaterial record order: durability 37, per-piece defense,
	 * enchantment value 1, equip sound, toughness 10, knockback resistance 1, repair tag, then
	 * asset key.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(37,
			Map.of(ArmorType.BOOTS, 999, ArmorType.LEGGINGS, 8, ArmorType.CHESTPLATE, 10, ArmorType.HELMET, 8,
					ArmorType.BODY, 10),
			1, DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("mako:invis_magic")), 10, 1,
			TagKey.create(Registries.ITEM, Identifier.parse("mako:h_20tailsinvis_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("mako:h_20tailsinvis")));

	private H20tailsinvisItem(Item.Properties properties) {
		super(properties);
	}

	public static class Leggings extends H20tailsinvisItem {
		public Leggings(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}
}
