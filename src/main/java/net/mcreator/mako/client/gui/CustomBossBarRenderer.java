/*
 * Replaces the boss bar of any boss event named "Water Dragon" with a custom textured bar and
 * leaves other boss bars untouched. The frame-start handler resets a shared vertical offset, and
 * each custom bar drawn during that frame moves the next one 74 pixels lower, so several such bars
 * stack instead of overlapping.
 */
package net.mcreator.mako.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.BossEvent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.CustomizeGuiOverlayEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class CustomBossBarRenderer {
    private static final Identifier CUSTOM_BAR = Identifier.parse("mako:textures/gui/water_dragon_boss_bar.png");
    private static final float TEX = 256f;
    private static final int DRAW_W = 200, DRAW_H = 60;
    /**
     * Texture coordinates are fractions of a 256-pixel sheet: a 182x57 region is stretched onto
     * the 200x60 draw box, with the empty bar at the top and the filled bar starting at row 128.
     */
    private static final float U0 = 0, U1 = 182 / TEX;
    private static final float V0_EMPTY = 0, V1_EMPTY = 57 / TEX;
    private static final float V0_FULL = 128 / TEX, V1_FULL = 185 / TEX;

    private static int customStackOffset = 0;

    @SubscribeEvent
    public static void onPreRenderGui(RenderGuiEvent.Pre event) {
        // Resetting before any bar is drawn makes stacking restart from the top on every frame.
        customStackOffset = 0;
    }

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        BossEvent bossEvent = event.getBossEvent();
        if (!bossEvent.getName().getString().equals("Water Dragon"))
            return;

        event.setCanceled(true);

        GuiGraphicsExtractor g = event.getGuiGraphics();
        Minecraft mc = Minecraft.getInstance();

        int screenW = mc.getWindow().getGuiScaledWidth();
        int x = screenW / 2 - DRAW_W / 2;
        int y = 12 + customStackOffset;

        // Background
        g.blit(CUSTOM_BAR, x, y, x + DRAW_W, y + DRAW_H, U0, U1, V0_EMPTY, V1_EMPTY);

        // Fill
        float ratio = bossEvent.getProgress();
        // Progress 0.5 gives a 100-pixel fill. The scissor then shows only that left part of the
        // full bar texture, which is still drawn at full width, so the fill is clipped rather than
        // squashed.
        int fillW = (int) (DRAW_W * ratio);
        if (fillW > 0) {
            g.enableScissor(x, y, x + fillW, y + DRAW_H);
            g.blit(CUSTOM_BAR, x, y, x + DRAW_W, y + DRAW_H, U0, U1, V0_FULL, V1_FULL);
            g.disableScissor();
        }

        // Name
        Component name = bossEvent.getName();
        int textW = mc.font.width(name);
        int tx = screenW / 2 - textW / 2;
        int ty = y - 10;

        // Shadow
        g.text(mc.font, name, tx + 1, ty + 1, 0xFF000000 | (0x00 << 16) | (0x5F << 8) | 0x7F, false);

        // Main text
        g.text(mc.font, name, tx, ty, 0xFF000000 | (0x00 << 16) | (0xE5 << 8) | 0xFF, true);

        customStackOffset += 74; // Space for next boss
    }
}
