// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.LevelLoadTracker;
import net.minecraft.network.chat.Component;

/** Shown while a level loads: "Loading terrain..." and a bar of the server's progress. */
public class LevelLoadingScreen extends Screen {
	private LevelLoadTracker loadTracker;

	public LevelLoadingScreen(LevelLoadTracker loadTracker) {
		super(Component.literal("Loading terrain..."));
		this.loadTracker = loadTracker;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		graphics.centeredText(font, title, width / 2, height / 2 - 20, 0xFFFFFFFF);
		if (loadTracker.hasProgress())
			graphics.fill(width / 2 - 50, height / 2, width / 2 - 50 + Math.round(100 * loadTracker.serverProgress()), height / 2 + 4, 0xFFFFFFFF);
	}
}
