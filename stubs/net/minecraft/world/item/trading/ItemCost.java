// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** What a trade asks for: a count of one item. */
public record ItemCost(Item item, int count) {
	public ItemStack itemStack() {
		return new ItemStack(item, count);
	}
}
