/*
 * Draws a power selector bar near the bottom of the HUD after each GUI render. It slides in while
 * the power-menu key is held and the player has the moon ring, and slides back out otherwise. The
 * animation state is a single static progress value that changes a fixed amount per rendered
 * frame. It is shaped by a cubic ease that drives the bar's vertical offset and its transparency.
 * The bar shows the selected power's name, with the icons of the previous and next powers beside
 * it, wrapping around the list.
 */
package net.mcreator.mako.client.gui;

import net.mcreator.mako.client.PowerSelectionClient;
import net.mcreator.mako.powers.PowerSelection;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class MoonRingHudOverlay {
    /**
     * Shared between frames; 0 means hidden and 1 means fully open.
     */
    private static float openProgress = 0f;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        boolean isKeyDown = PowerSelectionClient.POWER_MENU_KEY.isDown();
        boolean hasRing = PowerSelection.hasMoonRing(mc.player);

        if (isKeyDown && hasRing) {
            // The step is per frame, not per tick, so opening from 0 takes 7 frames (0.15 * 7,
            // capped at 1) and closing from 1 takes 5 frames.
            openProgress = Math.min(1f, openProgress + 0.15f);
        } else {
            openProgress = Math.max(0f, openProgress - 0.2f);
        }

        if (openProgress <= 0f) return;

        GuiGraphicsExtractor g = event.getGuiGraphics();
        int screenW = mc.getWindow().getGuiScaledWidth();
        int screenH = mc.getWindow().getGuiScaledHeight();
        // Cubic ease-out: a progress of 0.5 gives 1 - 0.125 = 0.875, so yOffset = (int)(0.125 *
        // 15) = 1 and the bar has almost reached its final height.
        float ease = 1f - (float) Math.pow(1f - openProgress, 3);
        int yOffset = (int) ((1f - ease) * 15f);

        int boxW = Math.min(300, screenW - 24);
        int boxH = 34;
        int boxX = (screenW / 2) - (boxW / 2);
        int boxY = screenH - 70 + yOffset;

        // At full ease the background alpha is 110 out of 255. The alpha check stops drawing while
        // the computed value still truncates to 0.
        int alpha = (int) (ease * 110);
        if (alpha <= 0) return;

        g.fill(boxX, boxY, boxX + boxW, boxY + boxH, (alpha << 24) | 0x000000);

        // The alpha is shifted into the top byte of an ARGB colour, so the cyan border fades in
        // with the bar.
        int borderColor = ((int) (ease * 255) << 24) | 0x00E5FF;
        g.fill(boxX, boxY, boxX + boxW, boxY + 1, borderColor);
        g.fill(boxX, boxY + boxH - 1, boxX + boxW, boxY + boxH, borderColor);

        int current = PowerSelection.getSelectedPower(mc.player);
        int total = PowerSelection.POWERS.length;
        // Indexes wrap at both ends: with 5 powers and current 0, prev is 4 and next is 1.
        int prev = (current - 1 < 0) ? total - 1 : current - 1;
        int next = (current + 1 >= total) ? 0 : current + 1;

        int textAlpha = (int) (ease * 255);
        // Powers without a colour entry fall back to the "§f" formatting code.
        String color = current < PowerSelection.POWER_COLORS.length ? PowerSelection.POWER_COLORS[current] : "§f";
        String powerName = PowerSelection.POWERS[current];
        int maxTextWidth = boxW - 70;
        // Names wider than the box minus 70 px are cut so that, with "..." added, they still fit
        // between the arrows.
        if (mc.font.width(powerName) > maxTextWidth) {
            powerName = mc.font.plainSubstrByWidth(powerName, maxTextWidth - mc.font.width("...")) + "...";
        }
        Component currentText = Component.literal(color + powerName);
        int currentW = mc.font.width(currentText);
        g.text(mc.font, currentText, (screenW / 2) - (currentW / 2), boxY + (boxH / 2) - 4, (textAlpha << 24) | 0xFFFFFF, true);

        Component leftArrow = Component.literal("§f◀");
        Component rightArrow = Component.literal("§f▶");
        g.text(mc.font, leftArrow, boxX + 8, boxY + (boxH / 2) - 4, (textAlpha << 24) | 0xFFFFFF, false);
        g.text(mc.font, rightArrow, boxX + boxW - 8 - mc.font.width(rightArrow), boxY + (boxH / 2) - 4, (textAlpha << 24) | 0xFFFFFF, false);

        int fadeAlpha = (int) (ease * 180);
        // Missing icon entries fall back to a lightning symbol; these icons are drawn dimmer than
        // the name (alpha up to 180).
        String prevIcon = prev < PowerSelection.POWER_ICONS.length ? PowerSelection.POWER_ICONS[prev] : "⚡";
        String nextIcon = next < PowerSelection.POWER_ICONS.length ? PowerSelection.POWER_ICONS[next] : "⚡";
        g.text(mc.font, prevIcon, boxX + 22, boxY + (boxH / 2) - 4, (fadeAlpha << 24) | 0xFFFFFF, false);
        g.text(mc.font, nextIcon, boxX + boxW - 22 - mc.font.width(nextIcon), boxY + (boxH / 2) - 4, (fadeAlpha << 24) | 0xFFFFFF, false);
    }
}
