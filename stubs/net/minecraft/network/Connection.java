// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.network;

import net.minecraft.client.main.Console;
import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		Console.print("[Disconnected] " + reason.getString());
	}
}
