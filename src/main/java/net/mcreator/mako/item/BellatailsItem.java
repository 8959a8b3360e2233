/*
 * Defines one shared armor material and four armor item classes built on it. Each nested class
 * passes its Properties through humanoidArmor with its own ArmorType. Durability, defense, equip
 * sound, repair items and the equipment asset therefore all come from ARMOR_MATERIAL.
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

public abstract class BellatailsItem extends Item {
	/**
	 * Arguments follow the ArmorMaterial record order: durability 50, defense per piece (boots 5,
	 * leggings 8, chestplate 10, helmet 8, body 10), enchantment value 1, the mako:invis_magic
	 * equip sound, toughness 10, knockback resistance 1, the repair tag and the equipment asset
	 * key.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(50,
			Map.of(ArmorType.BOOTS, 5, ArmorType.LEGGINGS, 8, ArmorType.CHESTPLATE, 10, ArmorType.HELMET, 8,
					ArmorType.BODY, 10),
			1, DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("mako:invis_magic")), 10, 1,
			TagKey.create(Registries.ITEM, Identifier.parse("mako:bellatails_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("mako:bellatails")));

	private BellatailsItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends BellatailsItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends BellatailsItem {
		public Chestplate(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends BellatailsItem {
		public Leggings(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends BellatailsItem {
		public Boots(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
