/*
 * An epic-rarity item limited to one per stack, with otherwise plain Item behavior.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MoonCrystalNecklaceItem extends Item {
	public MoonCrystalNecklaceItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
