/*
 * Empty client hook: clientLoad registers no block renderers and does nothing.
 */
package net.mcreator.mako.init;

public class MakoModBlocksRenderers {
	public static void clientLoad() {
	}
}
