package net.mcreator.mako.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MakoModBlocksRenderers {
	/**
	 * Nothing to register. Kept because client init calls it.
	 */
	public static void clientLoad() {
	}
}
