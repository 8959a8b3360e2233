/*
 * Client-to-server message that carries an entity id and a scroll delta for the size power. It is
 * registered with MakoMod during common setup and decoded by STREAM_CODEC. handleData then passes
 * serverbound copies to MobSizePower.handleSizeScrollPacket on the main game thread.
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

@EventBusSubscriber
public record MobSizeScrollPayload(int entityId, double delta) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<MobSizeScrollPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "mob_size_scroll"));

    /**
     * The reader must take an int and then a double, in the same order the writer puts them, or
     * both fields come out garbled.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MobSizeScrollPayload> STREAM_CODEC = StreamCodec.of(
            (RegistryFriendlyByteBuf buffer, MobSizeScrollPayload message) -> {
                buffer.writeInt(message.entityId);
                buffer.writeDouble(message.delta);
            },
            (RegistryFriendlyByteBuf buffer) ->
                    new MobSizeScrollPayload(buffer.readInt(), buffer.readDouble())
    );

    @Override
    public CustomPacketPayload.Type<MobSizeScrollPayload> type() {
        return TYPE;
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Registration links the mob_size_scroll type id, the codec and handleData so that
        // incoming packets of this type are routed here.
        MakoMod.addNetworkMessage(TYPE, STREAM_CODEC, MobSizeScrollPayload::handleData);
    }

    public static void handleData(final MobSizeScrollPayload message, final IPayloadContext context) {
        // Packets in any other direction are dropped; if the queued work throws, the sending
        // connection is closed with the exception message as the reason.
        if (context.flow() == PacketFlow.SERVERBOUND) {
            context.enqueueWork(() ->
                    MobSizePower.handleSizeScrollPacket(message, context)
            ).exceptionally(e -> {
                context.connection().disconnect(Component.literal(e.getMessage()));
                return null;
            });
        }
    }
}
