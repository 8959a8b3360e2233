// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server.level;

import net.minecraft.client.main.Console;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final MinecraftServer server;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel level() {
		return (ServerLevel) level;
	}

	public void sendSystemMessage(Component message) {
		Console.print("[Chat] " + message.getString());
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Console.print((overlay ? "[Overlay] " : "[Chat] ") + message.getString());
	}
}
