/*
 * Defines one armor material and four armor pieces that share it. Each nested class passes its
 * properties through humanoidArmor with its own slot, so defense, durability, repair tag and
 * equipment asset all come from ARMOR_MATERIAL. The private constructor lets only these nested
 * classes extend the base, and the base itself is abstract.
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

public abstract class H20tailsItem extends Item {
	/**
	 * The arguments, in order: durability base 50, scaled per piece by the armor type so the four
	 * pieces differ in durability; defense points boots 5, leggings 8, chestplate 10, helmet 8,
	 * body 10; enchantability 1; the mako:invis_magic equip sound, resolved lazily; toughness 10;
	 * knockback resistance 1; the repair item tag; and the equipment asset key.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(50,
			Map.of(ArmorType.BOOTS, 5, ArmorType.LEGGINGS, 8, ArmorType.CHESTPLATE, 10, ArmorType.HELMET, 8,
					ArmorType.BODY, 10),
			1, DeferredHolder.create(Registries.SOUND_EVENT, Identifier.parse("mako:invis_magic")), 10, 1,
			TagKey.create(Registries.ITEM, Identifier.parse("mako:h_20tails_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("mako:h_20tails")));

	/**
	 * Private, so the only subclasses are the four nested pieces below.
	 */
	private H20tailsItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends H20tailsItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends H20tailsItem {
		public Chestplate(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends H20tailsItem {
		public Leggings(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends H20tailsItem {
		public Boots(Item.Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
