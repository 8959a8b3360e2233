/*
 * Sends a levitation key event from client to server and runs the matching procedure there for the
 * sending player. The record holds an event code and a press duration, written as two ints.
 * handleData queues pressAction on the server and drops the connection if the work throws, and
 * registerMessage hooks the payload in at common setup.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.procedures.LeviosastopProcedure;
import net.mcreator.mako.procedures.LevitationprosProcedure;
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
public record LevitationkeyMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<LevitationkeyMessage> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "key_levitationkey"));
	/**
	 * Fields are written eventType first, then pressedms, and the decoder relies on Java's
	 * left-to-right argument evaluation to read them back in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, LevitationkeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, LevitationkeyMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new LevitationkeyMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<LevitationkeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final LevitationkeyMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				// Any failure in the queued work ends the sender's connection, with the exception
				// message shown as the reason.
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
			// The action is skipped when the player's chunk is not loaded; block X 37.5 floors to
			// 37, which shifted right by 4 gives chunk 2.
			if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
				return;
			// Code 0 and code 1 each run one procedure, and any other code does nothing.
			if (type == 0) {
				LevitationprosProcedure.execute(world, entity);
			}
			if (type == 1) {
				LeviosastopProcedure.execute(entity);
			}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MakoMod.addNetworkMessage(TYPE, STREAM_CODEC, LevitationkeyMessage::handleData);
	}
}
