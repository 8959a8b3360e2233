// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package com.mojang.blaze3d.platform;

/** The game window, GUI-scaled to the size screens are laid out for. */
public class Window {
	private final int guiScaledWidth, guiScaledHeight;

	public Window(int guiScaledWidth, int guiScaledHeight) {
		this.guiScaledWidth = guiScaledWidth;
		this.guiScaledHeight = guiScaledHeight;
	}

	public int getGuiScaledWidth() {
		return guiScaledWidth;
	}

	public int getGuiScaledHeight() {
		return guiScaledHeight;
	}
}
