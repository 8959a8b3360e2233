/*
 * Takes over drawing of the level loading screen. Each call cancels vanilla rendering and advances
 * a frame counter by wall-clock time. It then stretches that frame over the screen and writes the
 * load percentage near the bottom.
 */
package net.mcreator.mako.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.multiplayer.LevelLoadTracker;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Replaces the level loading screen with an animated frame sequence and a progress percentage.
@Mixin(LevelLoadingScreen.class)
public abstract class LevelLoadingScreenMixin {

	@Shadow
	private LevelLoadTracker loadTracker;

	/**
	 * These fields are static, so every loading screen instance shares the animation position and
	 * timer, and the animation carries on between screens. Because lastFrameTime starts at 0, the
	 * first call steps straight from frame 1 to frame 2.
	 */
	private static int currentFrameIndex = 1;
	private static long lastFrameTime = 0;
	private static final int TOTAL_FRAMES = 156;
	private static final long FRAME_DELAY_MS = 83; // ~12fps

	@Inject(method = "extractRenderState", at = @At("HEAD"), cancellable = true)
	public void onRender(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		ci.cancel();
		long currentTime = System.currentTimeMillis();
		// At most one frame advances per call, however long the gap; after frame 156 the index
		// wraps back to 1.
		if (currentTime - lastFrameTime > FRAME_DELAY_MS) {
			currentFrameIndex++;
			if (currentFrameIndex > TOTAL_FRAMES) {
				currentFrameIndex = 1;
			}
			lastFrameTime = currentTime;
		}

		LevelLoadingScreen screen = (LevelLoadingScreen) (Object) this;
		int width = screen.width;
		int height = screen.height;
		// %03d pads the index to three digits, so frame 7 becomes frame_007.png.
		String frameName = String.format("textures/gui/loading_video/frame_%03d.png", currentFrameIndex);
		Identifier frameLocation = Identifier.fromNamespaceAndPath("mako", frameName);
		// Frames are authored at 854x480, so a 427-wide screen gives scaleX 0.5.
		float scaleX = width / 854f;
		float scaleY = height / 480f;

		guiGraphics.pose().pushMatrix();
		guiGraphics.pose().scale(scaleX, scaleY);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, frameLocation, 0, 0, 0.0F, 0.0F, 854, 480, 854, 480, 0xFFFFFFFF);
		guiGraphics.pose().popMatrix();

		if (loadTracker != null && loadTracker.hasProgress()) {
			// serverProgress is a fraction: 0.456 times 100 rounds to 46 and is shown as 46%.
			String pct = Math.round(loadTracker.serverProgress() * 100) + "%";
			int tx = (width - Minecraft.getInstance().font.width(pct)) / 2;
			int ty = height - 20;
			// A translucent black copy, offset by one pixel, sits under the white text as a drop
			// shadow.
			guiGraphics.text(Minecraft.getInstance().font, pct, tx + 1, ty + 1, 0x55000000, false);
			guiGraphics.text(Minecraft.getInstance().font, pct, tx, ty, 0xFFFFFFFF, false);
		}
	}
}
