// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;

/** The client's way to the server: the payload goes over the loopback network. */
public final class ClientPacketDistributor {
	private ClientPacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		PacketDistributor.sendToServer(payload);
		for (CustomPacketPayload more : payloads)
			PacketDistributor.sendToServer(more);
	}
}
