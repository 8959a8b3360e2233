// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** The survival inventory (console action `inventory`): a 176x166 panel in the middle. */
public class InventoryScreen extends Screen {
	public InventoryScreen(Player player) {
		super(Component.literal("Crafting"));
	}
}
