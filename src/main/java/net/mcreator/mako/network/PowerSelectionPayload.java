/*
 * Sends one integer power choice as a custom network payload under the mako:power_selection type,
 * with STREAM_CODEC encoding it as a single int. On receipt, handleData queues a call that passes
 * the sending context's player and that int to PowerSelection.setSelectedPower.
 */
package net.mcreator.mako.network;

public record PowerSelectionPayload(int power) implements net.minecraft.network.protocol.common.custom.CustomPacketPayload {

    public static final net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type<PowerSelectionPayload> TYPE = new net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type<>(
            net.minecraft.resources.Identifier.fromNamespaceAndPath("mako", "power_selection"));
    
    public static final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, PowerSelectionPayload> STREAM_CODEC = net.minecraft.network.codec.StreamCodec
            .of((buf, msg) -> buf.writeInt(msg.power()), buf -> new PowerSelectionPayload(buf.readInt()));

    @Override
    public net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type<PowerSelectionPayload> type() {
        return TYPE;
    }

    public static void handleData(final PowerSelectionPayload data, final net.neoforged.neoforge.network.handling.IPayloadContext context) {
        
        // enqueueWork defers the update to the main game thread, so player state is not changed
        // from the network thread.
        context.enqueueWork(() -> net.mcreator.mako.powers.PowerSelection.setSelectedPower(context.player(), data.power()));
    }
}
