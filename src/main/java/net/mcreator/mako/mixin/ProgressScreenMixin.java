/*
 * Replaces the background of ProgressScreen instances with a vertical gradient.
 */
package net.mcreator.mako.mixin;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ProgressScreen;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Themes the progress screens with a blue gradient background.
@Mixin(Screen.class)
public abstract class ProgressScreenMixin {

	@Inject(method = "extractBackground", at = @At("HEAD"), cancellable = true)
	public void onRenderBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		// The mixin targets Screen, where extractBackground is hooked, so this check limits the
		// change to progress screens. Every other screen falls through to its normal background.
		if ((Object) this instanceof ProgressScreen) {
			Screen screen = (Screen) (Object) this;
			// The gradient runs from 0xFF001220 at the top to 0xFF003366 at the bottom.
			guiGraphics.fillGradient(0, 0, screen.width, screen.height, 0xFF001220, 0xFF003366);
			ci.cancel();
		}
	}
}
