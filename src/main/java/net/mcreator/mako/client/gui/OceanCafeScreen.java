/*
 * Shows a cafe menu with four trade buttons and a replay option. It also keeps static client-side
 * state that links this screen to the trade screens it leads to. Pressing a trade button stores
 * the merchant index, sets a return flag and sends the index to the server in an
 * OceanCafeTradeMessage. While the flag is set, the screen-render hook draws that merchant's
 * portrait beside any open MerchantScreen. When no screen is open at all, the client-tick hook
 * reopens the cafe and clears the state. The buttons and portraits are positioned separately in
 * init and in rendering, using the same arithmetic.
 */
package net.mcreator.mako.client.gui;

import net.mcreator.mako.network.OceanCafeTradeMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class OceanCafeScreen extends Screen {

    /**
     * Static so the event hooks and button callbacks share state across screen instances;
     * lastTradingMerchant is -1 when no trade is in progress.
     */
    public static boolean returnToCafe = false;
    public static int lastTradingMerchant = -1;
    public static boolean hasWatchedCafeCutscene = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // Fires only once every screen is closed, so leaving the trade screen brings the player
        // back here. Both flags are cleared before the new screen is set, so this happens only
        // once.
        if (returnToCafe && Minecraft.getInstance().screen == null) {
            returnToCafe = false;
            lastTradingMerchant = -1;
            Minecraft.getInstance().setScreen(new OceanCafeScreen());
        }
    }

    @SubscribeEvent
    public static void onRenderScreen(ScreenEvent.Render.Post event) {
        // The pattern match gives the merchant screen's size; the portrait is drawn only while
        // returning from a cafe trade.
        if (returnToCafe && lastTradingMerchant >= 0 && event.getScreen() instanceof MerchantScreen ms) {
            GuiGraphicsExtractor g = event.getGuiGraphics();
            // Assumes a centred 276x166 merchant window in order to find its left and top edges.
            int msLeft = (ms.width - 276) / 2;
            int msTop = (ms.height - 166) / 2;
            // Indexes 0 to 3 match the order of the trade buttons; any other value gives no
            // portrait.
            Identifier port = switch (lastTradingMerchant) {
                case 0 -> DAVID_PORTRAIT;
                case 1 -> CARLY_PORTRAIT;
                case 2 -> CAM_PORTRAIT;
                case 3 -> EVIE_PORTRAIT;
                default -> null;
            };
            if (port != null) {
                int portSize = 80;
                // The 80 px portrait sits 10 px left of the merchant window, with a 1 px cyan
                // frame drawn just outside it.
                int px = msLeft - portSize - 10;
                int py = msTop + 10;
                g.blit(RenderPipelines.GUI_TEXTURED, port, px, py, 0, 0, portSize, portSize, portSize, portSize);
                // border
                g.fill(px - 1, py - 1, px + portSize + 1, py, 0xFF00C8FF);
                g.fill(px - 1, py + portSize, px + portSize + 1, py + portSize + 1, 0xFF00C8FF);
                g.fill(px - 1, py, px, py + portSize, 0xFF00C8FF);
                g.fill(px + portSize, py, px + portSize + 1, py + portSize, 0xFF00C8FF);
            }
        }
    }

    private static final Identifier CAFE_BACKGROUND =
            Identifier.fromNamespaceAndPath("mako", "textures/screens/ocean_cafe_bg.png");

    private static final Identifier DAVID_PORTRAIT =
            Identifier.fromNamespaceAndPath("mako", "textures/screens/david_portrait.png");

    private static final Identifier CARLY_PORTRAIT =
            Identifier.fromNamespaceAndPath("mako", "textures/screens/carly_portrait.png");

    private static final Identifier CAM_PORTRAIT =
            Identifier.fromNamespaceAndPath("mako", "textures/screens/cam_portrait.png");

    private static final Identifier EVIE_PORTRAIT =
            Identifier.fromNamespaceAndPath("mako", "textures/screens/evie_portrait.png");

    public OceanCafeScreen() {
        super(Component.literal("Ocean Cafe"));
    }

    @Override
    protected void init() {
        super.init();

        int imgW   = 400;
        int imgX   = (this.width - imgW) / 2;
        int btnW   = 88;
        int gap    = 8;
        // Four 88 px buttons with 8 px gaps measure 376 px, so they start 12 px inside the 400 px
        // background image.
        int totalBtnW = 4 * btnW + 3 * gap;
        int startX = imgX + (imgW - totalBtnW) / 2;
        int btnY   = (this.height / 2) + 30;

        this.addRenderableWidget(Button.builder(
                Component.literal("Trade with David"),
                button -> {
                    returnToCafe = true;
                    lastTradingMerchant = 0;
                    // Both flags are set before the packet is sent, so the return logic is armed
                    // when the next screen opens.
                    ClientPacketDistributor.sendToServer(new OceanCafeTradeMessage(0));
                })
                .pos(startX, btnY)
                .size(btnW, 20)
                .build());

        this.addRenderableWidget(Button.builder(
                Component.literal("Trade with Carly"),
                button -> {
                    returnToCafe = true;
                    lastTradingMerchant = 1;
                    ClientPacketDistributor.sendToServer(new OceanCafeTradeMessage(1));
                })
                .pos(startX + btnW + gap, btnY)
                .size(btnW, 20)
                .build());

        this.addRenderableWidget(Button.builder(
                Component.literal("Trade with Cam"),
                button -> {
                    returnToCafe = true;
                    lastTradingMerchant = 2;
                    ClientPacketDistributor.sendToServer(new OceanCafeTradeMessage(2));
                })
                .pos(startX + 2 * (btnW + gap), btnY)
                .size(btnW, 20)
                .build());

        this.addRenderableWidget(Button.builder(
                Component.literal("Trade with Evie"),
                button -> {
                    returnToCafe = true;
                    lastTradingMerchant = 3;
                    ClientPacketDistributor.sendToServer(new OceanCafeTradeMessage(3));
                })
                .pos(startX + 3 * (btnW + gap), btnY)
                .size(btnW, 20)
                .build());

        // Opens the cutscene directly; returnToCafe is not set, so closing the cutscene does not
        // reopen the cafe through the tick hook.
        this.addRenderableWidget(Button.builder(
                Component.literal("▶ Replay Intro"),
                button -> Minecraft.getInstance().setScreen(new CafeCutsceneScreen()))
                .pos(this.width / 2 - 44, btnY + 28)
                .size(88, 20)
                .build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        int imgW = 400;
        int imgH = 225;
        int x = (this.width - imgW) / 2;
        int y = (this.height - imgH) / 2;
        g.blit(RenderPipelines.GUI_TEXTURED, CAFE_BACKGROUND, x, y, 0, 0, imgW, imgH, imgW, imgH);

        int portSize = 80;
        int portY = (this.height / 2) - 52;
        int btnW   = 88;
        int gap    = 8;
        int totalBtnW = 4 * btnW + 3 * gap;
        int startX = x + (imgW - totalBtnW) / 2;
        // Centres each 80 px portrait over its 88 px button, 4 px in from the button's left edge.
        int portOffset = (btnW - portSize) / 2; // = 4

        g.blit(RenderPipelines.GUI_TEXTURED, DAVID_PORTRAIT,
                startX + portOffset, portY, 0, 0, portSize, portSize, portSize, portSize);
        g.blit(RenderPipelines.GUI_TEXTURED, CARLY_PORTRAIT,
                startX + (btnW + gap) + portOffset, portY, 0, 0, portSize, portSize, portSize, portSize);
        g.blit(RenderPipelines.GUI_TEXTURED, CAM_PORTRAIT,
                startX + 2 * (btnW + gap) + portOffset, portY, 0, 0, portSize, portSize, portSize, portSize);
        g.blit(RenderPipelines.GUI_TEXTURED, EVIE_PORTRAIT,
                startX + 3 * (btnW + gap) + portOffset, portY, 0, 0, portSize, portSize, portSize, portSize);

        // A translucent strip behind the trade button row, drawn before super so the buttons
        // appear above it.
        g.fill(0, this.height / 2 + 20, this.width, this.height / 2 + 60, 0xAA000000);

        g.centeredText(this.font, "Welcome to the Ocean Cafe!", this.width / 2, y - 15, 0xFF00E5FF);

        // Widgets are drawn last, on top of the background, portraits and strip.
        super.extractRenderState(g, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while the cafe is open.
        return false;
    }
}
