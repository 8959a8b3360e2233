/*
 * Sends vertical mouse-wheel movement to the server while the local player's leviosa variable is
 * true. It then cancels the event so vanilla hotbar scrolling doesn't also happen.
 */
package net.mcreator.mako.client;

import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.network.ScrollPayload;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class LeviosaClientEvents {
    @SubscribeEvent
    public static void onScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.getInstance();
        // Any open screen, such as chat or an inventory, keeps its own scrolling.
        if (mc.player == null || mc.screen != null) return;

        boolean hasPower = mc.player.getData(MakoModVariables.PLAYER_VARIABLES).leviosa;
        if (!hasPower) return;

        double delta = event.getScrollDeltaY();
        if (delta == 0) return;

        ClientPacketDistributor.sendToServer(new ScrollPayload(delta));
        // PowerSelectionClient listens to the same event. Because cancelled events skip listeners
        // that don't receive them, whichever class runs first takes the scroll.
        event.setCanceled(true);
    }
}
