/*
 * Opens the café trading screen on the client, showing the cutscene screen instead while the
 * static hasWatchedCafeCutscene flag is false.
 */
package net.mcreator.mako.client;

import net.mcreator.mako.client.gui.CafeCutsceneScreen;
import net.mcreator.mako.client.gui.OceanCafeScreen;
import net.minecraft.client.Minecraft;

public class ClientTradebookOpener {

	public static void openCafeScreen() {
		if (!OceanCafeScreen.hasWatchedCafeCutscene) {

			Minecraft.getInstance().setScreen(new CafeCutsceneScreen());
		} else {

			Minecraft.getInstance().setScreen(new OceanCafeScreen());
		}
	}
}
