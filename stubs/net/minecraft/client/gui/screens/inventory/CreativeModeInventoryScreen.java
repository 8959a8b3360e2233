// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** The creative inventory (console action `creative`). */
public class CreativeModeInventoryScreen extends Screen {
	public CreativeModeInventoryScreen(Player player) {
		super(Component.literal("Creative Inventory"));
	}
}
