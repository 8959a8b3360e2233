/*
 * Defines an item that always gets epic rarity and stacks to one, whatever properties are passed
 * in.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MoonCrystalAmuletItem extends Item {
	public MoonCrystalAmuletItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
