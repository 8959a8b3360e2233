/*
 * Plain item subclass adding no behaviour beyond the properties passed in.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;

public class TridentprojectileitemItem extends Item {
	public TridentprojectileitemItem(Item.Properties properties) {
		super(properties);
	}
}
