/*
 * Shows a full-screen panel with tab buttons for patch notes and an about page, plus buttons that
 * open the wiki and return to the parent screen. init, the render pass, the patch-notes renderer
 * and the click handler each recompute the same panel geometry from the screen size, so those
 * formulas must stay in step. Drawing the patch notes also measures their height and stores the
 * scroll limit that mouseScrolled clamps against. Clicks on the about page are hit-tested against
 * the same row layout that renderAbout draws.
 */
package net.mcreator.mako.client.gui;

import java.net.URI;

import net.mcreator.mako.Allpatchnotes;
import net.mcreator.mako.Infos;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;

public class MakoInfoScreen extends Screen {

    private final Screen parent;
    private int activeTab = 0; // 0=Patch Notes, 1=About
    /**
     * Number of pixels the patch notes are shifted up; kept between 0 and maxPatchNotesScroll.
     */
    private int scrollOffset = 0;
    /**
     * Set only while patch notes are drawn, so it is zero until the first such frame and
     * afterwards reflects the previous frame.
     */
    private int maxPatchNotesScroll = 0;

    public MakoInfoScreen(Screen parent) {
        super(Component.literal("Mako Info"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int panelW = this.width - 40;
        int panelH = this.height - 30;
        int panelX = (this.width - panelW) / 2;
        int panelY = (this.height - panelH) / 2;

        // Tab buttons
        int tabW = 80, tabH = 20;
        int tabY = panelY + 4;
        int spacing = 8;
        // Four 80-wide buttons with 8-pixel gaps span 344 pixels. On a 400-wide screen the panel
        // is 360 wide at x 20, so the row starts at x 28.
        int totalTabsW = tabW * 4 + spacing * 3;
        int startX = panelX + (panelW - totalTabsW) / 2;

        addRenderableWidget(Button.builder(Component.literal("Patch Notes"), b -> {
            activeTab = 0;
            // Returning to patch notes always starts from the top; the About tab does not touch
            // the offset.
            scrollOffset = 0;
        }).pos(startX, tabY).size(tabW, tabH).build());

        addRenderableWidget(Button.builder(Component.literal("About"), b -> {
            activeTab = 1;
        }).pos(startX + tabW + spacing, tabY).size(tabW, tabH).build());

        addRenderableWidget(Button.builder(Component.literal("Open Wiki"), b -> {
            Minecraft.getInstance().setScreen(new MakoWikiScreen(this));
        }).pos(startX + (tabW + spacing) * 2, tabY).size(tabW, tabH).build());

        // Close Button
        addRenderableWidget(Button.builder(Component.literal("✕ Close"), b -> {
            Minecraft.getInstance().setScreen(parent);
        }).pos(startX + (tabW + spacing) * 3, tabY).size(tabW, tabH).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        int panelW = this.width - 40;
        int panelH = this.height - 30;
        int panelX = (this.width - panelW) / 2;
        int panelY = (this.height - panelH) / 2;

        // Overlay
        g.fill(0, 0, this.width, this.height, 0xAA000000);

        // Panel background
        g.fill(panelX, panelY, panelX + panelW, panelY + panelH, 0xEE020E1A);
        // Border
        g.fill(panelX, panelY, panelX + 1, panelY + panelH, 0xFF00C8FF);
        g.fill(panelX, panelY, panelX + panelW, panelY + 1, 0xFF00C8FF);
        g.fill(panelX + panelW - 1, panelY, panelX + panelW, panelY + panelH, 0xFF00C8FF);
        g.fill(panelX, panelY + panelH - 1, panelX + panelW, panelY + panelH, 0xFF00C8FF);

        // Divider under tabs
        g.fill(panelX + 6, panelY + 28, panelX + panelW - 6, panelY + 29, 0xFF00C8FF);

        Font font = Minecraft.getInstance().font;
        int contentY = panelY + 34;

        // Tab highlight
        int tabW = 80;
        int spacing = 8;
        int tabY = panelY + 4;
        int totalTabsW = tabW * 4 + spacing * 3;
        int startX = panelX + (panelW - totalTabsW) / 2;
        // The tab index picks a slot in the button row, so only the first two slots are ever
        // highlighted.
        int activeX = startX + activeTab * (tabW + spacing);
        g.fill(activeX, tabY, activeX + tabW, tabY + 20, 0x4400C8FF);

        switch (activeTab) {
            case 0 -> renderPatchNotes(g, font, panelX, contentY);
            case 1 -> renderAbout(g, font, panelX, contentY);
        }

        super.extractRenderState(g, mouseX, mouseY, partialTick);
    }

    private void renderPatchNotes(GuiGraphicsExtractor g, Font font, int panelX, int startY) {
        int panelW = this.width - 40;
        int panelH = this.height - 30;
        int panelY = (this.height - panelH) / 2;
        int clipTop = startY;
        int clipBottom = panelY + panelH - 4;

        g.enableScissor(panelX + 4, clipTop, panelX + panelW - 4, clipBottom);
        // Content scrolls by being drawn from a higher start, and the scissor above hides anything
        // outside the panel body.
        int ty = startY - scrollOffset;

        // Only the entry whose version string equals this literal is highlighted and marked as
        // installed.
        String currentVersion = "2.3.1";

        for (String[] version : Allpatchnotes.VERSIONS) {
            String ver = version[0];
            String date = version[1];

            boolean isCurrent = ver.equals(currentVersion);
            int headerColor = isCurrent ? 0xFF00FFFF : 0xFF888888;
            String header = isCurrent ? "▶ v" + ver + "  (" + date + ")  ◀  INSTALLED" : "  v" + ver + "  (" + date + ")";

            if (isCurrent) {
                g.fill(panelX + 8, ty - 1, panelX + panelW - 8, ty + 10, 0x2200FFFF);
            }
            g.text(font, header, panelX + 12, ty, headerColor, false);
            ty += 13;

            // Each entry holds the version at index 0 and the date at index 1; the remaining items
            // are note lines.
            for (int i = 2; i < version.length; i++) {
                String line = version[i];
                int colonIdx = line.indexOf(":");
                if (colonIdx != -1) {
                    // The split is at the first colon, and the colon stays with the category, so
                    // "Added: boats" draws "Added:" in one colour and " boats" after it.
                    String cat = line.substring(0, colonIdx + 1);
                    String val = line.substring(colonIdx + 1);

                    int catColor = isCurrent ? 0xFFFFFF55 : 0xFF666644;
                    int valColor = isCurrent ? 0xFFCCCCCC : 0xFF666666;

                    g.text(font, "  " + cat, panelX + 12, ty, catColor, false);
                    g.text(font, val, panelX + 12 + font.width("  " + cat) + 2, ty, valColor, false);
                } else {
                    g.text(font, "  " + line, panelX + 12, ty, 0xFFAAAAAA, false);
                }
                ty += 11;
            }
            ty += 6; // Spacing between versions
        }

        int contentH = clipBottom - clipTop;
        // Adding the offset back gives the unscrolled height. On a 240-high screen the body is 172
        // pixels tall, so 300 pixels of notes allow 128 pixels of scroll.
        int totalH = (ty + scrollOffset) - startY;
        maxPatchNotesScroll = Math.max(0, totalH - contentH);

        g.disableScissor();
    }

    private void renderAbout(GuiGraphicsExtractor g, Font font, int panelX, int startY) {
        int cx = this.width / 2;
        int panelW = this.width - 40;

        g.centeredText(font, "Mako Mermaids Mod", cx, startY, 0xFF00FFFF);
        g.centeredText(font, "by Mako Mod Dev", cx, startY + 12, 0xFFAAAAAA);

        g.fill(panelX + 20, startY + 22, panelX + panelW - 20, startY + 23, 0x4400C8FF);

        int ty = startY + 30;
        for (String[] line : Infos.INFO_LINES) {
            g.text(font, line[0] + ":", panelX + 20, ty, 0xFFFFFF55, false);
            // Only these three labels are drawn as underlined links, and mouseClicked uses the
            // same label check.
            if (line[0].equals("Website") || line[0].equals("Discord") || line[0].equals("Modrinth")) {
                int linkX = panelX + 20 + 60;
                g.text(font, line[1], linkX, ty, 0xFF00FFFF, false);
                g.fill(linkX, ty + 9, linkX + font.width(line[1]), ty + 10, 0xFF00FFFF);
            } else {
                g.text(font, line[1], panelX + 20 + 60, ty, 0xFFFFFFFF, false);
            }
            ty += 12;
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (activeTab == 0) {
            // One notch up (scrollY 1) lowers the offset by 12 pixels, clamped between 0 and the
            // last measured limit; the event is consumed on either tab.
            scrollOffset = Math.max(0, Math.min(maxPatchNotesScroll, scrollOffset - (int) (scrollY * 12)));
        }
        return true;
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (activeTab == 1) {
            double mouseX = event.x();
            double mouseY = event.y();

            int panelW = this.width - 40;
            int panelH = this.height - 30;
            int panelX = (this.width - panelW) / 2;
            int panelY = (this.height - panelH) / 2;
            int startY = panelY + 34;
            // These coordinates mirror renderAbout: rows start 30 pixels below the content top, 12
            // pixels apart, with values at panelX + 80.
            int ty = startY + 30; // Tab 1 link section start

            Font font = Minecraft.getInstance().font;
            for (String[] line : Infos.INFO_LINES) {
                if (line[0].equals("Website") || line[0].equals("Discord") || line[0].equals("Modrinth")) {
                    int linkX = panelX + 20 + 60;
                    int linkW = font.width(line[1]);
                    // The 10-pixel-high box covers the text row and its underline. Every row, link
                    // or not, advances ty, so later rows line up with what was drawn.
                    if (mouseX >= linkX && mouseX <= linkX + linkW && mouseY >= ty && mouseY <= ty + 10) {
                        String url = line[1];
                        // Values without a leading "http" get an https scheme so the URI can be
                        // opened.
                        if (!url.startsWith("http")) url = "https://" + url;
                        openUrl(url);
                        return true;
                    }
                }
                ty += 12;
            }
        }
        return super.mouseClicked(event, doubleClick);
    }

    private void openUrl(String url) {
        try {
            // Any failure, such as a malformed URI, is ignored, so the click then does nothing.
            Util.getPlatform().openUri(new URI(url));
        } catch (Exception ignored) {}
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
