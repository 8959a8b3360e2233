// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.util;

import java.net.URI;

import net.minecraft.client.main.Console;

public class Util {
	public static OS getPlatform() {
		return OS.CURRENT;
	}

	/** The platform opener: the stand-in prints the address instead of starting a browser. */
	public enum OS {
		CURRENT;

		public void openUri(URI uri) {
			Console.print("[Browser] " + uri);
		}
	}
}
