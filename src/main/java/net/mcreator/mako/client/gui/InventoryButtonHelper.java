/*
 * Adds a wiki button after the survival inventory, creative inventory or pause screen finishes
 * initialising, and leaves other screens unchanged. Each button opens MakoWikiScreen with the
 * current screen as its parent, so the wiki can return to it.
 */
package net.mcreator.mako.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class InventoryButtonHelper {
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();

        if (screen instanceof InventoryScreen invScreen) {
            // Size is 176x166 for standard survival inventory
            int guiLeft = (invScreen.width - 176) / 2;
            int guiTop = (invScreen.height - 166) / 2;

            int buttonX = guiLeft - 42;
            int buttonY = guiTop + 5;

            Button wikiButton = Button.builder(
                    Component.literal("Wiki"),
                    b -> Minecraft.getInstance().setScreen(new MakoWikiScreen(invScreen)))
                    .pos(buttonX, buttonY)
                    .size(40, 20)
                    .build();

            // The Post phase runs after the screen's own init, and it repeats on each re-init, so
            // the position follows the current screen size.
            event.addListener(wikiButton);
        } else if (screen instanceof CreativeModeInventoryScreen creativeScreen) {
            Button wikiButton = Button.builder(
                    Component.literal("Wiki"),
                    b -> Minecraft.getInstance().setScreen(new MakoWikiScreen(creativeScreen)))
                    .pos(5, 5)
                    .size(40, 20)
                    .build();

            event.addListener(wikiButton);
        } else if (screen instanceof PauseScreen pauseScreen) {
            Button wikiButton = Button.builder(
                    Component.literal("Mako Wiki"),
                    b -> Minecraft.getInstance().setScreen(new MakoWikiScreen(pauseScreen)))
                    .pos(5, 5)
                    .size(80, 20)
                    .build();

            event.addListener(wikiButton);
        }
    }
}
