/*
 * A plain item with no behavior beyond the Properties it is given.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;

public class RopeItem extends Item {
	public RopeItem(Item.Properties properties) {
		super(properties);
	}
}
