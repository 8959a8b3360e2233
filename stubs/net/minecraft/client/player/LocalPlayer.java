// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.player;

import net.minecraft.client.main.Console;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Console.print((overlay ? "[Overlay] " : "[Chat] ") + message.getString());
	}

	/** Tells the server the menu is closed, and closes the screen. */
	@Override
	public void closeContainer() {
		net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.getInstance();
		server.execute(() -> server.getPlayerList().getPlayers().get(0).doCloseContainer());
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		net.minecraft.client.Minecraft.getInstance().setScreen(null);
	}
}
