// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/**
 * A boss bar the server shows to its players. The one-process client gets the bar itself (as the
 * add and remove packets would bring it), so its fill is the server's.
 */
public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	public void addPlayer(ServerPlayer player) {
		if (players.add(player) && Minecraft.getInstance() != null)
			Minecraft.getInstance().gui.getBossOverlay().update(this, true);
	}

	public void removePlayer(ServerPlayer player) {
		if (players.remove(player) && Minecraft.getInstance() != null)
			Minecraft.getInstance().gui.getBossOverlay().update(this, false);
	}
}
