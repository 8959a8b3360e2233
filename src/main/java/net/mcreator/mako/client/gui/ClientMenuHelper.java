/*
 * Forwards a menu element update to the open client screen, but only when that screen implements
 * ScreenAccessor; otherwise the update is dropped.
 */
package net.mcreator.mako.client.gui;

import net.mcreator.mako.ScreenAccessor;
import net.minecraft.client.Minecraft;

public class ClientMenuHelper {
    public static void updateMenuStateOnScreen(int elementType, String name, Object elementState) {
        if (Minecraft.getInstance().screen instanceof ScreenAccessor screenAccessor) {
            screenAccessor.updateMenuState(elementType, name, elementState);
        }
    }
}
