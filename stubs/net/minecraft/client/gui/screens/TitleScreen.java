// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** The title screen: Singleplayer goes (back) into the one world. */
public class TitleScreen extends Screen {
	public TitleScreen() {
		super(Component.literal("Title Screen"));
	}

	@Override
	protected void init() {
		addRenderableWidget(Button.builder(Component.literal("Singleplayer"), button -> minecraft.setScreen(null)).bounds(width / 2 - 100, height / 4 + 48, 200, 20).build());
	}
}
