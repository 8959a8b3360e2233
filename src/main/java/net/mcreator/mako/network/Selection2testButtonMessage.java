/*
 * Carries a button press from a selection screen to the server as four ints, a button ID and a
 * block position, and runs the matching procedure there. The codec writes and reads the four ints
 * in the same order. handleData accepts only serverbound copies and queues the work onto the main
 * thread. handleButtonAction checks that the position's chunk is loaded before dispatching on the
 * ID. registerMessage hooks the type, codec and handler into the mod's network setup during common
 * setup on the mod event bus.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.procedures.IfcamposProcedure;
import net.mcreator.mako.procedures.IfcharlotteposProcedure;
import net.mcreator.mako.procedures.IfcleoprosProcedure;
import net.mcreator.mako.procedures.IfemmaprosProcedure;
import net.mcreator.mako.procedures.IflevieposProcedure;
import net.mcreator.mako.procedures.IflewisposProcedure;
import net.mcreator.mako.procedures.IflylaprosProcedure;
import net.mcreator.mako.procedures.IfmimmiprosProcedure;
import net.mcreator.mako.procedures.IfnixieprosProcedure;
import net.mcreator.mako.procedures.IfondinaprosProcedure;
import net.mcreator.mako.procedures.IfrbellaprosProcedure;
import net.mcreator.mako.procedures.IfrikkiprosProcedure;
import net.mcreator.mako.procedures.IfsirinaprosProcedure;
import net.mcreator.mako.procedures.IfweilanprosProcedure;
import net.mcreator.mako.procedures.IfzacposProcedure;
import net.minecraft.core.BlockPos;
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

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record Selection2testButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * The payload is identified as mako:selection_buttons; both sides find the codec and handler
	 * by this ID.
	 */
	public static final Type<Selection2testButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath("mako", "selection_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, Selection2testButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, Selection2testButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new Selection2testButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<Selection2testButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final Selection2testButtonMessage message, final IPayloadContext context) {
		// Copies arriving at the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork moves the action onto the main game thread; if it throws, the sending
			// player's connection is closed with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world comes from the player, so on the server this is the sender's own level and
		// never one named by the client.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// These IDs are the ones hard-coded in Selection2testScreen's buttons, and the two lists must
		// stay in step.
		if (buttonID == 0) {
			IfcleoprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			IfemmaprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			IfrikkiprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			IfnixieprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			IfsirinaprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			IflylaprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			IfmimmiprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			IfondinaprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			IfrbellaprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			IfweilanprosProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			IfzacposProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			IfcamposProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {
			IfcharlotteposProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {
			IflewisposProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {
			// IDs outside 0 to 14 match no branch and do nothing; the ifs are not chained, but at
			// most one can match since each tests a different value.
			IflevieposProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once during common setup; until then TYPE is not tied to its codec and handler.
		MakoMod.addNetworkMessage(Selection2testButtonMessage.TYPE, Selection2testButtonMessage.STREAM_CODEC, Selection2testButtonMessage::handleData);
	}
}
