/*
 * Carries one scroll amount, a single double of 8 bytes, from client to server. handleData accepts
 * it only when it travels serverbound and queues Leviosa.handleScrollPacket on the main game
 * thread, passing the payload together with its context. Registration happens at common setup, as
 * for the other payloads.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.Leviosa;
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

@EventBusSubscriber
public record WaterflowScrollPayload(double delta) implements CustomPacketPayload {

    public static final Type<WaterflowScrollPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("mako", "waterflow_scroll"));

    /**
     * One double is written and read back, so the value arrives exactly as it was sent, sign and
     * fraction included.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, WaterflowScrollPayload> STREAM_CODEC = StreamCodec.of((buffer, value) -> buffer.writeDouble(value.delta()), buffer -> new WaterflowScrollPayload(buffer.readDouble()));

    @Override public Type<WaterflowScrollPayload> type() {
        return TYPE;
    }

    @SubscribeEvent public static void registerMessage(FMLCommonSetupEvent event) {
        MakoMod.addNetworkMessage(TYPE, STREAM_CODEC, WaterflowScrollPayload::handleData);
    }

    public static void handleData(final WaterflowScrollPayload payload, final IPayloadContext context) {
        if (context.flow() == PacketFlow.SERVERBOUND) {
            // If the queued handler throws, the sender is disconnected with the exception's
            // message.
            context.enqueueWork(() -> Leviosa.handleScrollPacket(payload, context)).exceptionally(e -> {
                context.connection().disconnect(Component.literal(e.getMessage()));
                return null;
            });
        }
    }
}
