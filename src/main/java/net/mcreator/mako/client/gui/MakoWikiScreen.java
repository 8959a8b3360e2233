/*
 * Builds a scrollable in-game wiki from Wiki.PAGES, where each page is a string array whose first
 * entry is the section title and the remaining entries are body lines whose prefix picks their
 * style. init lays out a fixed panel, and each render pass walks every page twice over: once to
 * fill the sidebar and once to draw the content. That content pass also records each section's y
 * offset in pageOffsets and the scroll limit in maxContentScroll. Sidebar highlighting, sidebar
 * clicks and scroll clamping all read these values, so they only become meaningful after the first
 * frame. mouseClicked repeats the same line-height walk to find which link line was hit.
 */
package net.mcreator.mako.client.gui;

import java.net.URI;

import net.mcreator.mako.Wiki;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;

public class MakoWikiScreen extends Screen {

    /**
     * Screen shown again when the Back button is pressed.
     */
    private final Screen parent;

    // layout
    private int panelX, panelY, panelW, panelH;
    /**
     * Sets the sidebar width; it also fixes where the content area starts and how wide a sidebar
     * title may be before it is cut.
     */
    private static final int SIDEBAR_W = 110;
    private static final int CONTENT_PAD = 10;

    // scroll state
    private int contentScroll = 0;
    /**
     * Written only by the content render pass; until the first frame it stays 0, so scrolling and
     * sidebar jumps are clamped to the top.
     */
    private int maxContentScroll = 0;

    // section y offsets precomputed for sidebar jump
    private int[] pageOffsets = new int[Wiki.PAGES.length];

    // content area bounds
    private int contentX, contentY, contentW, contentH;

    public MakoWikiScreen(Screen parent) {
        super(Component.literal("Mako Wiki"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The panel keeps a 20 px margin on the left and right and a 15 px margin on the top and
        // bottom, so it follows the window size each time init runs.
        panelX = 20;
        panelY = 15;
        panelW = this.width - 40;
        panelH = this.height - 30;

        // Content sits 4 px right of the sidebar and below the 22 px top bar plus its 1 px divider
        // line.
        contentX = panelX + SIDEBAR_W + 4;
        contentY = panelY + 24;
        contentW = panelW - SIDEBAR_W - 8;
        contentH = panelH - 26;

        // back button in top bar
        this.addRenderableWidget(Button.builder(Component.literal("« Back"), b -> {
            // The button sits 4 px in from the panel's right edge (x = right - 74, width 70).
            Minecraft.getInstance().setScreen(parent);
        }).pos(panelX + panelW - 74, panelY + 3).size(70, 16).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        // background
        g.fill(0, 0, this.width, this.height, 0xCC000000);
        // Dims the whole screen first, then draws the panel body on top of it.
        g.fill(panelX, panelY, panelX + panelW, panelY + panelH, 0xEE030F1C);

        // top bar
        g.fill(panelX, panelY, panelX + panelW, panelY + 22, 0xFF021526);
        g.fill(panelX, panelY + 22, panelX + panelW, panelY + 23, 0xFF00C8FF);

        // sidebar
        g.fill(panelX, panelY + 23, panelX + SIDEBAR_W, panelY + panelH, 0xFF010A14);
        g.fill(panelX + SIDEBAR_W, panelY + 22, panelX + SIDEBAR_W + 1, panelY + panelH, 0xFF00C8FF);

        // outer border
        g.fill(panelX, panelY + panelH - 1, panelX + panelW, panelY + panelH, 0xFF00C8FF);
        g.fill(panelX, panelY, panelX + 1, panelY + panelH, 0xFF00C8FF);
        g.fill(panelX, panelY, panelX + panelW, panelY + 1, 0xFF00C8FF);
        g.fill(panelX + panelW - 1, panelY, panelX + panelW, panelY + panelH, 0xFF00C8FF);

        // title
        Font font = Minecraft.getInstance().font;
        g.text(font, "✦ Mako Mod Wiki", panelX + 8, panelY + 7, 0xFF00FFFF, false);

        // ── sidebar ──
        g.enableScissor(panelX + 2, panelY + 24, panelX + SIDEBAR_W - 1, panelY + panelH - 23);
        // Sidebar rows start 26 px below the panel top and are 12 px apart; mouseClicked inverts
        // this same spacing to map a click to a row.
        int sidebarSy = panelY + 26;
        for (int i = 0; i < Wiki.PAGES.length; i++) {
            String title = Wiki.PAGES[i][0];
            boolean selected = false;
            // determine if this section is currently selected (scroll closest above)
            if (i < Wiki.PAGES.length - 1) {
                // Before the first content pass every offset is 0, so a zero next offset is
                // treated as "no upper bound"; this keeps a single row highlighted instead of
                // none.
                int nextOffset = (pageOffsets[i + 1] > 0) ? pageOffsets[i + 1] : 999999;
                // A section is highlighted once the scroll is within 20 px of its start. For
                // example, with offsets {-2, 150} and scroll 140, row 0 fails because 140 < 130 is
                // false, and row 1 passes because 140 >= 130.
                selected = (contentScroll >= pageOffsets[i] - 20) && (contentScroll < nextOffset - 20);
            } else {
                selected = contentScroll >= pageOffsets[i] - 20;
            }
            int textColor = selected ? 0xFF00FFFF : 0xFFAAAAAA;
            if (selected) {
                g.fill(panelX + 2, sidebarSy - 2, panelX + SIDEBAR_W - 1, sidebarSy + 10, 0x4400C8FF);
            }
            // Titles wider than 100 px are cut to 96 px and given "..", so they stay inside the
            // sidebar's scissor area.
            String display = font.width(title) > SIDEBAR_W - 10 ? font.plainSubstrByWidth(title, SIDEBAR_W - 14) + ".." : title;
            g.text(font, display, panelX + 6, sidebarSy, textColor, false);
            sidebarSy += 12;
        }
        g.disableScissor();

        // ── main content ──
        g.enableScissor(contentX, contentY, contentX + contentW, contentY + contentH);

        // Subtracting the scroll moves all content up; offsets are then taken relative to baseTy
        // so they do not depend on the scroll.
        int baseTy = contentY - contentScroll;
        int ty = baseTy;

        for (int p = 0; p < Wiki.PAGES.length; p++) {
            if (p > 0) ty += 30; // gap before next section
            // The first section's offset is 0 - 2 = -2. Each later section adds the height of
            // everything before it plus the 30 px gap.
            pageOffsets[p] = ty - baseTy - 2; // offset relative to base (always scroll-free)
            String[] page = Wiki.PAGES[p];

            // section title
            if (ty + 30 > contentY && ty < contentY + contentH) {
                g.text(font, "=== " + page[0].toUpperCase() + " ===", contentX + 10, ty, 0xFFFFFFFF, false);
                // underline
                g.fill(contentX + 10, ty + 10, contentX + contentW - 10, ty + 11, 0xFF00C8FF);
            }
            // The title line and its underline take up 18 px, whether or not they were drawn.
            ty += 18;

            // section body lines
            for (int i = 1; i < page.length; i++) {
                String line = page[i];

                // The order of these checks matters. Link lines usually contain ':', so they must
                // be tested before the generic "label: value" branch, and tagged lines are matched
                // before either.
                if (line.startsWith("## ")) {
                    // subheader
                    String heading = line.substring(3);
                    // Extra space is added only when the subheader is not the first body line of
                    // its section.
                    if (i > 1) ty += 4; // visual gap before subheader
                    g.text(font, heading, contentX + 10, ty, 0xFF00FFFF, false);
                    g.fill(contentX + 10, ty + 10, contentX + contentW - 10, ty + 11, 0x5500C8FF);
                    ty += 14;
                } else if (line.equals("--")) {
                    // separator line
                    g.fill(contentX + 10, ty + 3, contentX + contentW - 10, ty + 4, 0x33FFFFFF);
                    ty += 8;
                } else if (line.startsWith(">> ")) {
                    // special line - boxed
                    String info = line.substring(3);
                    // A faint box 10 px tall sits behind the text, starting 2 px left of the
                    // normal text margin.
                    g.fill(contentX + 10 - 2, ty - 1, contentX + contentW - 10, ty + 9, 0x22FFFFFF);
                    g.text(font, info, contentX + 10 + 2, ty, 0xFFCCCCCC, false);
                    ty += 11;
                } else if (line.startsWith("[IMG]")) {
                    String imgName = line.substring(5).trim();
                    // The name after the tag becomes a path under the mod's wiki texture folder.
                    // Every image is drawn at a fixed 180x85 size, centred in the content area.
                    Identifier tex = Identifier.parse("mako:textures/wiki/" + imgName);
                    int imgW = 180;
                    int imgH = 85;
                    int imgX = contentX + (contentW - imgW) / 2;
                    if (ty + imgH > contentY && ty < contentY + contentH) {
                        g.blit(RenderPipelines.GUI_TEXTURED, tex, imgX, ty, 0, 0, imgW, imgH, imgW, imgH);
                    }
                    // Each image advances 91 px (85 + 6); mouseClicked hard-codes this same 91, so
                    // the two values must change together.
                    ty += imgH + 6;
                } else if (line.contains("mod-wiki.example") || line.contains("discord.gg")
                        || line.contains("discord.com") || line.contains("modrinth.com")) {
                    // clickable link
                    int colon = line.indexOf(":");
                    // The key keeps its colon. The value starts 2 px after the key's width and is
                    // underlined like a link.
                    if (colon != -1) {
                        String key = line.substring(0, colon + 1);
                        String val = line.substring(colon + 1).trim();
                        if (ty + 10 > contentY && ty < contentY + contentH) {
                            g.text(font, key, contentX + 10, ty, 0xFFFFFF55, false);
                            int linkX = contentX + 10 + font.width(key) + 2;
                            g.text(font, val, linkX, ty, 0xFF00FFFF, false);
                            g.fill(linkX, ty + 9, linkX + font.width(val), ty + 10, 0xFF00FFFF);
                        }
                    } else {
                        if (ty + 10 > contentY && ty < contentY + contentH) {
                            g.text(font, line, contentX + 10, ty, 0xFF00FFFF, false);
                            g.fill(contentX + 10, ty + 9, contentX + 10 + font.width(line), ty + 10, 0xFF00FFFF);
                        }
                    }
                    ty += 11;
                } else if (line.contains(":")) {
                    // label: value line
                    int colon = line.indexOf(":");
                    String key = line.substring(0, colon + 1);
                    String val = line.substring(colon + 1).trim();
                    if (ty + 10 > contentY && ty < contentY + contentH) {
                        g.text(font, key, contentX + 10, ty, 0xFFFFFF55, false);
                        g.text(font, val, contentX + 10 + font.width(key) + 2, ty, 0xFFCCCCCC, false);
                    }
                    ty += 11;
                } else {
                    // body text
                    if (ty + 10 > contentY && ty < contentY + contentH) {
                        g.text(font, line, contentX + 10, ty, 0xFFDDDDDD, false);
                    }
                    ty += 11;
                }
            }
        }

        // For example, 1000 px of content in a 400 px area gives a maximum scroll of 1000 - 400 +
        // 10 = 610; content shorter than the area gives 0.
        int totalH = ty - baseTy;
        maxContentScroll = Math.max(0, totalH - contentH + 10);

        g.disableScissor();

        // Called last so the Back button is drawn on top of the panel.
        super.extractRenderState(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        double mx = event.x();
        double my = event.y();

        // sidebar click — scroll to section
        if (mx >= panelX + 2 && mx <= panelX + SIDEBAR_W - 2
                && my >= panelY + 24 && my <= panelY + panelH - 23) {
            // For example, a click 30 px below the first row gives (int)(30 / 12) = 2. A click up
            // to 2 px above the first row gives a small negative value, which the int cast
            // truncates to 0.
            int idx = (int)((my - (panelY + 26)) / 12.0);
            if (idx >= 0 && idx < Wiki.PAGES.length) {
                // Jumps to the offset recorded by the last render, clamped so the final sections
                // cannot scroll past the end.
                this.contentScroll = Math.min(pageOffsets[idx], maxContentScroll);
                return true;
            }
        }

        // content click — find link at click position
        if (mx >= contentX && mx <= contentX + contentW
                && my >= contentY && my <= contentY + contentH) {
            // This walk must add exactly the same heights as the render pass. "label: value" lines
            // and body lines both fall into the final 11 px branch here.
            int ty = contentY - contentScroll;
            for (int p = 0; p < Wiki.PAGES.length; p++) {
                String[] pageContent = Wiki.PAGES[p];
                if (p > 0) ty += 30;
                ty += 18; // title
                for (int i = 1; i < pageContent.length; i++) {
                    String line = pageContent[i];
                    if (line.startsWith("## ")) {
                        if (i > 1) ty += 4;
                        ty += 14;
                    } else if (line.equals("--")) {
                        ty += 8;
                    } else if (line.startsWith(">> ")) {
                        ty += 11;
                    } else if (line.startsWith("[IMG]")) {
                        ty += 91;
                    } else if (line.contains("mod-wiki.example") || line.contains("discord.gg")
                            || line.contains("discord.com") || line.contains("modrinth.com")) {
                        // A link line is hit when the click falls within its 10 px text band; the
                        // click is consumed even if no URL can be extracted.
                        if (my >= ty && my <= ty + 10) {
                            String url = extractUrl(line);
                            if (url != null) openUrl(url);
                            return true;
                        }
                        ty += 11;
                    } else {
                        ty += 11;
                    }
                }
            }
        }

        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseScrolled(double mx, double my, double sx, double sy) {
        // One wheel notch (sy = 1) scrolls the content up by 20 px. Only the horizontal bounds are
        // checked before scrolling.
        int delta = (int)(sy * 20);
        if (mx >= contentX && mx <= contentX + contentW) {
            this.contentScroll -= delta;
            this.contentScroll = Math.max(0, Math.min(maxContentScroll, this.contentScroll));
        }
        // Always returns true, so scroll events never pass on to the parent handling, even outside
        // the content area.
        return true;
    }

    private void openUrl(String url) {
        try {
            // Any failure to parse or open the URI is ignored, so a malformed link click simply
            // does nothing.
            Util.getPlatform().openUri(new URI(url));
        } catch (Exception ignored) {}
    }

    private String extractUrl(String line) {
        // find any token containing a known domain
        for (String p : line.split(" ")) {
            p = p.trim();
            if (p.contains("mod-wiki.example") || p.contains("discord.com")
                    || p.contains("discord.gg") || p.contains("modrinth.com")) {
                if (!p.startsWith("http")) p = "https://" + p;
                return p;
            }
        }
        // Returns null when no space-separated token contains a known domain; mouseClicked then
        // consumes the click without opening anything.
        return null;
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while the wiki is open.
        return false;
    }
}
