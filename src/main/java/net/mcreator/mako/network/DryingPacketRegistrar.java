/*
 * Registers the clientbound drying sync payload under the mako namespace, pairing its type,
 * boolean codec and handler so the server can send it to clients.
 */
package net.mcreator.mako.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@EventBusSubscriber(modid = "mako")
public class DryingPacketRegistrar {

    @SubscribeEvent
    public static void onRegisterPayloads(RegisterPayloadHandlersEvent event) {
        event.registrar("mako")
                .playToClient(DryingSyncMessage.TYPE, DryingSyncMessage.STREAM_CODEC, DryingSyncMessage::handle);
    }
}
