/*
 * Changes how buttons draw themselves. The injection sits on every AbstractWidget but returns at
 * once for anything that is not a Button. For buttons it cancels vanilla rendering and draws a
 * filled box, a one-pixel outline and centered text, using the widget's own position, size, active
 * flag and alpha.
 */
package net.mcreator.mako.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Blue button theme applied to every button
 */
@Mixin(AbstractWidget.class)
public abstract class MakoWidgetMixin {

	@Shadow public int width;
	@Shadow public int height;
	@Shadow protected boolean active;
	@Shadow protected float alpha;

	@Shadow public abstract boolean isHoveredOrFocused();
	@Shadow public abstract int getX();
	@Shadow public abstract int getY();
	@Shadow public abstract Component getMessage();

	@Inject(method = "extractWidgetRenderState", at = @At("HEAD"), cancellable = true)
	private void onRenderWidget(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		if (!((Object) this instanceof Button)) return;
		ci.cancel();

		int x = this.getX();
		int y = this.getY();
		boolean hovered = this.isHoveredOrFocused();

		int bgColor = hovered ? 0xDD002244 : 0xBB001220;
		// The inactive color overrides the hover color, so a disabled button looks the same
		// whether or not it is hovered or focused.
		if (!this.active) bgColor = 0x88111111;
		int borderColor = hovered ? 0xFF00FFFF : 0xFF00C8FF;
		if (!this.active) borderColor = 0xFF555555;

		guiGraphics.fill(x, y, x + this.width, y + this.height, bgColor);
		guiGraphics.outline(x, y, this.width, this.height, borderColor);

		Minecraft minecraft = Minecraft.getInstance();
		int textColor = this.active ? 0xFFFFFF : 0xA0A0A0;
		// An alpha of 1.0 gives ceil(255) shifted into the top byte, 0xFF000000, which the OR
		// turns into opaque text.
		int alphaBits = Mth.ceil(this.alpha * 255.0F) << 24;
		// On a button 20 pixels high, this places the 8-pixel text line at y+6.
		guiGraphics.centeredText(minecraft.font, this.getMessage(), x + this.width / 2, y + (this.height - 8) / 2, textColor | alphaBits);
	}
}
