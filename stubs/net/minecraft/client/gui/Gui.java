// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.BossHealthOverlay;

/** The HUD's parts the stand-in keeps: the boss bars. */
public class Gui {
	private final BossHealthOverlay bossOverlay = new BossHealthOverlay();

	public BossHealthOverlay getBossOverlay() {
		return bossOverlay;
	}
}
