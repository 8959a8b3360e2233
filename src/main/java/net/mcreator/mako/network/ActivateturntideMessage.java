/*
 * Carries a key press from client to server and runs the tide-turning procedure for the sending
 * player on the server thread. The record holds an event type and a press duration in
 * milliseconds, both sent as ints. During common setup, registration hooks the codec and handler
 * into the mod's network helper.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.procedures.WechseldergezeitenProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record ActivateturntideMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<ActivateturntideMessage> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "key_activateturntide"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ActivateturntideMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ActivateturntideMessage message) -> {
		// The decoder reads the two ints back in this same order. Changing the order on one side
		// only would swap eventType and pressedms.
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ActivateturntideMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<ActivateturntideMessage> type() {
		return TYPE;
	}

	public static void handleData(final ActivateturntideMessage message, final IPayloadContext context) {
		// Only server-bound packets act; a copy arriving at a client is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work is queued onto the main server thread rather than run on the network
			// thread. Any exception thrown there disconnects the sender, with the exception's
			// message as the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
			// Stops if the chunk under the player is not loaded. For example, x = 37.5 floors to
			// block 37, and 37 >> 4 gives chunk coordinate 2.
			if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
				return;
			// Only event type 0 acts; any other type does nothing.
			if (type == 0) {
				WechseldergezeitenProcedure.execute(world, entity);
			}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered in common setup so that both client and server know the payload before any
		// key is sent.
		MakoMod.addNetworkMessage(TYPE, STREAM_CODEC, ActivateturntideMessage::handleData);
	}
}
