package net.mcreator.mako.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Plays the cutscene as numbered PNG frames. At the end, or on skip, it marks the cutscene as
 * watched and opens OceanCafeScreen.
 */
public class CafeCutsceneScreen extends Screen {
    private int currentFrame = 1;
    private final int totalFrames = 221;
    // When the current frame was first shown, in milliseconds; opening the screen shows frame 1
    private long lastFrameTime = System.currentTimeMillis();
    /**
     * A frame advances only once more than 83 ms have passed, so about 12 frames per second, and
     * 221 frames take roughly 18 seconds.
     */
    private final long frameDelayMs = 83;

    public CafeCutsceneScreen() {
        super(Component.literal("Cafe Cutscene"));
    }

    @Override
    protected void init() {
        super.init();
        this.addRenderableWidget(Button.builder(Component.literal("Skip Cutscene ⏭"), (b) -> {
            // Allow skipping the cutscene
            OceanCafeScreen.hasWatchedCafeCutscene = true;
            this.minecraft.setScreen(new OceanCafeScreen());
        }).bounds(this.width - 150, this.height - 40, 130, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Video playback logic
        long currentTime = System.currentTimeMillis();
        // Advances at most one frame per render call, so a slow render rate stretches playback
        // instead of skipping frames.
        if (currentTime - lastFrameTime > frameDelayMs) {
            currentFrame++;
            lastFrameTime = currentTime;
        }

        if (currentFrame > totalFrames) {
            // Video ended, unlock the cafe and go inside
            OceanCafeScreen.hasWatchedCafeCutscene = true;
            this.minecraft.setScreen(new OceanCafeScreen());
            // Returning here stops a frame past the last one from being requested after the screen
            // has been replaced.
            return;
        }

        // Generate the dynamic resource location for the current frame
        String frameName = String.format("textures/gui/cafe_cutscene/frame_%03d.png", currentFrame);
        Identifier frameLocation = Identifier.fromNamespaceAndPath("mako", frameName);

        // Dynamically calculate the scale factors to stretch the 854x480 video to the user's screen resolution
        float scaleX = (float) this.width / 854.0f;
        float scaleY = (float) this.height / 480.0f;
        
        // Scale the pose so the fixed-size frame covers the whole screen
        guiGraphics.pose().pushMatrix();
        guiGraphics.pose().scale(scaleX, scaleY);
        
        // Draw the full 854x480 frame starting at the very top-left (0,0).
        // Because our matrix visually stretches the canvas+texture by the scale factors,
        // the frame fills the entire screen dimensions.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, frameLocation, 
                0, 0, 
                0.0F, 0.0F, 
                854, 480, // Width and Height of the area to fetch
                854, 480, // Total visual dimensions
                0xFFFFFFFF);
                
        // Must pair with the push, or the scale would also apply to the skip button drawn below.
        guiGraphics.pose().popMatrix();

        // Widgets are drawn after the frame, so the skip button stays on top.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    // Prevent transparent background overlay
    @Override
    public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Do NOT render blurry background
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
