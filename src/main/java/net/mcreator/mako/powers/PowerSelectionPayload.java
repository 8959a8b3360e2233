/*
 * Client-to-server message carrying the index of the player's chosen power. It is registered with
 * MakoMod at common setup and read by STREAM_CODEC as a single int. handleData then runs
 * PowerSelection.handlePowerChangePacket on the main game thread, updating the per-UUID selection
 * that MobSizePower later checks for index 1.
 */
package net.mcreator.mako.powers;

import net.mcreator.mako.MakoMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

// Payload to send the selected power from client to server
@EventBusSubscriber
public record PowerSelectionPayload(int power) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<PowerSelectionPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "power_selection"));

    /**
     * Encodes just the power index as a four-byte int, and the decoder reads that same single int
     * back.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PowerSelectionPayload> STREAM_CODEC = StreamCodec.of(
            (RegistryFriendlyByteBuf buffer, PowerSelectionPayload message) -> {
                buffer.writeInt(message.power);
            },
            (RegistryFriendlyByteBuf buffer) -> new PowerSelectionPayload(buffer.readInt())
    );

    @Override
    public CustomPacketPayload.Type<PowerSelectionPayload> type() {
        return TYPE;
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        MakoMod.addNetworkMessage(TYPE, STREAM_CODEC, PowerSelectionPayload::handleData);
    }

    public static void handleData(final PowerSelectionPayload message, final IPayloadContext context) {
        // Only serverbound packets are acted on; an exception in the queued work disconnects the
        // sender, using the exception message as the reason.
        if (context.flow() == PacketFlow.SERVERBOUND) {
            context.enqueueWork(() ->
                    PowerSelection.handlePowerChangePacket(message, context)
            ).exceptionally(e -> {
                context.connection().disconnect(Component.literal(e.getMessage()));
                return null;
            });
        }
    }
}
