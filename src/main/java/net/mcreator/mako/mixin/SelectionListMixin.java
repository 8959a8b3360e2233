/*
 * Replaces the selected-row highlight of selection lists with two stacked fills, then cancels the
 * vanilla highlight.
 */
package net.mcreator.mako.mixin;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSelectionList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Draws a blue highlight around the selected entry of selection lists.
// The entry parameter is coerced to Object since its type isn't needed here.
@Mixin(AbstractSelectionList.class)
public abstract class SelectionListMixin {

	@Shadow protected int defaultEntryHeight;

	@Inject(method = "extractSelection", at = @At("HEAD"), cancellable = true)
	protected void onRenderSelection(GuiGraphicsExtractor guiGraphics, @Coerce Object entry, int y, CallbackInfo ci) {
		AbstractSelectionList<?> list = (AbstractSelectionList<?>) (Object) this;
		int x1 = list.getRowLeft();
		int x2 = list.getRowRight();
		// The box uses the list's default entry height, not a per-entry height.
		int rowHeight = this.defaultEntryHeight;
		int makoOuterColor = 0x8800C8FF;
		int makoInnerColor = 0x22001830;
		// The outer box reaches 2 pixels past the row and the inner box 1 pixel. Because the inner
		// fill is drawn second, it tints the middle, so the outer color shows alone only in a
		// 1-pixel ring.
		guiGraphics.fill(x1 - 2, y - 2, x2 + 2, y + rowHeight + 2, makoOuterColor);
		guiGraphics.fill(x1 - 1, y - 1, x2 + 1, y + rowHeight + 1, makoInnerColor);
		ci.cancel();
	}
}
