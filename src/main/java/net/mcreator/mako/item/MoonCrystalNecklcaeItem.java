/*
 * An item whose every instance has epic rarity and cannot stack beyond one.
 */
package net.mcreator.mako.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MoonCrystalNecklcaeItem extends Item {
    public MoonCrystalNecklcaeItem(Properties props) {
        // Applied after the caller's settings, so these replace any rarity or stack size passed
        // in.
        super(props.rarity(Rarity.EPIC).stacksTo(1));
    }
}
