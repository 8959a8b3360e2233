/*
 * Shows a fixed-size panel that lists this update's notes in a clipped, scrollable area with a
 * scrollbar, and a button that returns to the parent screen. The render pass recomputes the scroll
 * limit from the note count on each frame, and mouseScrolled clamps the offset against that value.
 */
package net.mcreator.mako.client.gui;

import net.mcreator.mako.PatchNotes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MakoPatchNotesScreen extends Screen {

    private final Screen parent;
    /**
     * The panel keeps this size whatever the screen size and is only centred.
     */
    private static final int PANEL_W = 420;
    private static final int PANEL_H = 230;

    public MakoPatchNotesScreen(Screen parent) {
        super(Component.literal("Mako Patch Notes"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int cx = this.width / 2;
        int panelY = (this.height - PANEL_H) / 2;

        addRenderableWidget(Button.builder(
                Component.literal("✦  Let's dive in!"),
                btn -> onClose())
            .pos(cx - 80, panelY + PANEL_H - 30)
            .size(160, 20)
            .build());
    }

    private int scrollOffset = 0;
    private int maxScroll = 0;

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        // Background dim
        g.fill(0, 0, this.width, this.height, 0x99000000);

        int cx = this.width / 2;
        int panelX = cx - PANEL_W / 2;
        int panelY = (this.height - PANEL_H) / 2;

        // Panel background with border
        g.fill(panelX, panelY, panelX + PANEL_W, panelY + PANEL_H, 0xEE020E1A);
        g.fill(panelX, panelY, panelX + PANEL_W, panelY + 3, 0xFF00C8FF);
        g.fill(panelX, panelY, panelX + 3, panelY + PANEL_H, 0xFF00C8FF);
        g.fill(panelX, panelY + PANEL_H - 1, panelX + PANEL_W, panelY + PANEL_H, 0xFF003344);

        Font font = Minecraft.getInstance().font;

        // Title
        String title = "✦ Mako Mod 2.3.1 ✦";
        g.centeredText(font, title, cx, panelY + 9, 0xFF00FFFF);

        // Divider
        g.fill(panelX + 12, panelY + 22, panelX + PANEL_W - 12, panelY + 23, 0x8800C8FF);

        g.text(font, "What's new in this update:", panelX + 14, panelY + 28, 0xFFAAAAAA, false);

        int totalNotesHeight = PatchNotes.NOTES.length * 12;
        // Rows are 12 pixels tall and 140 pixels are visible, so 20 notes (240 pixels) allow 100
        // pixels of scroll. Eleven or fewer notes give zero and hide the scrollbar.
        maxScroll = Math.max(0, totalNotesHeight - 140);

        // The clip runs from 40 to 180 pixels down the panel, the same 140-pixel height used for
        // the limit and the scrollbar track.
        g.enableScissor(panelX + 4, panelY + 40, panelX + PANEL_W - 4, panelY + PANEL_H - 50);

        int ty = panelY + 42 - scrollOffset;
        for (String line : PatchNotes.NOTES) {
            // Lines with a colon are drawn as category and value
            int colonIndex = line.indexOf(":");
            if (colonIndex != -1) {
                // The category keeps its colon, and the value is drawn four pixels past it.
                String category = line.substring(0, colonIndex + 1);
                String value = line.substring(colonIndex + 1);
                g.text(font, category, panelX + 14, ty, 0xFFFFFF55, false);
                g.text(font, value, panelX + 14 + font.width(category) + 4, ty, 0xFFFFFFFF, false);
            } else {
                // Bullet points or other lines
                g.text(font, line, panelX + 14, ty, 0xFFFFFFFF, false);
            }
            ty += 12;
        }

        g.disableScissor();

        // Scrollbar if needed
        if (maxScroll > 0) {
            int scrollbarX = panelX + PANEL_W - 10;
            int scrollbarY = panelY + 40;
            int scrollbarH = 140;
            g.fill(scrollbarX, scrollbarY, scrollbarX + 2, scrollbarY + scrollbarH, 0x4400C8FF);
            // Handle height is the visible share of the track: with maxScroll 100 it is
            // 140*140/240 = 81, and it is never below 10.
            int handleH = Math.max(10, (scrollbarH * scrollbarH) / (scrollbarH + maxScroll));
            // The handle moves over the remaining track in proportion to scrollOffset / maxScroll;
            // maxScroll is positive here, so the division is defined.
            int handleY = scrollbarY + (int)((float)(scrollbarH - handleH) * ((float)scrollOffset / maxScroll));
            g.fill(scrollbarX, handleY, scrollbarX + 2, handleY + handleH, 0xFF00C8FF);
        }

        // Footer hint
        g.centeredText(font, "Thanks for playing! Dive into Mako Island. 🌊",
            cx, panelY + PANEL_H - 44, 0xFFAAAAAA);

        super.extractRenderState(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseScrolled(double mx, double my, double sx, double sy) {
        // Each notch moves 15 pixels, and the cast truncates fractional amounts toward zero, so
        // 0.5 gives 7.
        int delta = (int) (sy * 15);
        scrollOffset -= delta;
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset));
        return true;
    }

    @Override
    public void onClose() {
        // Both the button and the screen's default close handling end here, and both return to the
        // parent screen.
        minecraft.setScreen(parent);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
