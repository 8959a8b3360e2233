// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** The game menu (console action `pause`). */
public class PauseScreen extends Screen {
	public PauseScreen(boolean showPauseMenu) {
		super(Component.literal("Game Menu"));
	}

	@Override
	protected void init() {
		addRenderableWidget(Button.builder(Component.literal("Back to Game"), b -> onClose()).bounds(width / 2 - 102, height / 4 + 24, 204, 20).build());
	}
}
