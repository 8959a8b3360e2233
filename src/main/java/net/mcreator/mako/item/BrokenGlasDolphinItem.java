/*
 * A one-per-stack item of epic rarity with no behavior beyond a plain Item.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrokenGlasDolphinItem extends Item {
	public BrokenGlasDolphinItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
