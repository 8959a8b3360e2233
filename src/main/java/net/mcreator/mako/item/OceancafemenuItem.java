package net.mcreator.mako.item;

import net.minecraft.world.item.Item;

/**
 * A non-stacking item with default rarity.
 */
public class OceancafemenuItem extends Item {
	public OceancafemenuItem(Item.Properties properties) {
		// Rarity is left as given, and stacking is limited to one.
		super(properties.stacksTo(1));
	}
}
