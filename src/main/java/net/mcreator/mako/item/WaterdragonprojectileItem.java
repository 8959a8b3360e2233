/*
 * An epic-rarity item with the default stack size and no added behavior.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WaterdragonprojectileItem extends Item {
	public WaterdragonprojectileItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
