// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Loopback network of the one-process game: a payload is written through its registered codec,
 * read back, and handed to its handler on the other side.
 */
public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload) {
		// The payload goes to the first player in the server's list, whereas NeoForge sends it
		// over the client's own connection.
		deliver(payload, PacketFlow.SERVERBOUND, MinecraftServer.getInstance().getPlayerList().getPlayers().get(0));
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		// The player argument is ignored: the payload always reaches this process's client player,
		// not that player's connection as in NeoForge.
		deliver(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		for (ServerPlayer player : MinecraftServer.getInstance().getPlayerList().getPlayers())
			sendToPlayer(player, payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.REGISTERED.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		IPayloadHandler<T> handler = flow == PacketFlow.CLIENTBOUND ? registration.clientHandler() : registration.serverHandler();
		if (handler == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " has no handler on the receiving side: the connection is refused");
		if (receiver == null)
			return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), net.minecraft.world.level.Level.REGISTRY_ACCESS);
		((StreamCodec<RegistryFriendlyByteBuf, T>) registration.codec()).encode(buffer, payload);
		T received = ((StreamCodec<RegistryFriendlyByteBuf, T>) registration.codec()).decode(buffer);
		handler.handle(received, new IPayloadContext() {
			private final Connection connection = new Connection();

			@Override
			public PacketFlow flow() {
				return flow;
			}

			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public Connection connection() {
				return connection;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable work) {
				CompletableFuture<Void> done = new CompletableFuture<>();
				Runnable task = () -> {
					try {
						work.run();
						done.complete(null);
					} catch (Throwable t) {
						done.completeExceptionally(t);
					}
				};
				if (flow == PacketFlow.SERVERBOUND)
					MinecraftServer.getInstance().execute(task);
				else
					Minecraft.getInstance().execute(task);
				return done;
			}
		});
	}
}
