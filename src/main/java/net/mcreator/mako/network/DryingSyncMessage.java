/*
 * Carries one boolean from server to client that switches the towel HUD overlay's drying state on
 * or off. The codec writes and reads that single boolean, and handle queues the switch as work on
 * the receiving side.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.client.gui.TowelHudOverlay;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DryingSyncMessage(boolean active) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<DryingSyncMessage> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "drying_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, DryingSyncMessage> STREAM_CODEC = StreamCodec.of(
            (buffer, message) -> buffer.writeBoolean(message.active()),
            buffer -> new DryingSyncMessage(buffer.readBoolean())
    );

    @Override
    public CustomPacketPayload.Type<DryingSyncMessage> type() {
        return TYPE;
    }

    public static void handle(DryingSyncMessage msg, IPayloadContext ctx) {
        // The payload is ignored unless it arrived on the client, so a serverbound copy never
        // touches the overlay.
        if (ctx.flow() == PacketFlow.CLIENTBOUND) {
            ctx.enqueueWork(() -> {
                // True starts the drying display and false stops it; there is no third state.
                if (msg.active()) {
                    TowelHudOverlay.startDrying();
                } else {
                    TowelHudOverlay.stopDrying();
                }
            });
        }
    }
}
