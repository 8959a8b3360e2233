// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

/** Shows what the game is busy with (for example saving the world). */
public class ProgressScreen extends Screen {
	private Component header;

	public ProgressScreen() {
		super(Component.literal("Progress"));
	}

	public void progressStartNoAbort(Component header) {
		this.header = header;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		if (header != null)
			graphics.centeredText(font, header, width / 2, 70, 0xFFFFFFFF);
		super.extractRenderState(graphics, mouseX, mouseY, partialTick);
	}
}
