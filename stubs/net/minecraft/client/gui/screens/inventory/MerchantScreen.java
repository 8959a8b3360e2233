// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.MerchantOffers;

/**
 * A merchant's trades: a 276x166 panel with the title and, on the left, one 88x20 row per offer
 * (cost → result). Clicking a row trades it once on the server.
 */
public class MerchantScreen extends AbstractContainerScreen<MerchantMenu> {
	public MerchantScreen(MerchantMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title, 276, 166);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
		graphics.text(font, title, 49 + imageWidth / 2 - font.width(title) / 2, 6, 0xFF404040, false);
		MerchantOffers offers = menu.getOffers();
		for (int i = 0; i < offers.size(); i++)
			graphics.text(font, offers.get(i).toString(), 5, 24 + 20 * i, 0xFF404040, false);
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		double x = event.x() - leftPos - 5, y = event.y() - topPos - 18;
		int row = (int) Math.floor(y / 20);
		if (x < 0 || x >= 88 || y < 0 || row >= menu.getOffers().size())
			return super.mouseClicked(event, doubleClick);
		int id = menu.containerId;
		MinecraftServer server = minecraft.getSingleplayerServer();
		server.execute(() -> {
			ServerPlayer player = server.getPlayerList().getPlayers().get(0);
			if (player.containerMenu instanceof MerchantMenu merchantMenu && merchantMenu.containerId == id)
				merchantMenu.trade(player, row);
		});
		return true;
	}
}
