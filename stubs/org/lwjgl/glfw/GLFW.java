// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package org.lwjgl.glfw;

/** The key codes the mod binds (GLFW's numbering: letters are their upper-case character). */
public class GLFW {
	public static final int GLFW_KEY_B = 66;
	public static final int GLFW_KEY_G = 71;
	public static final int GLFW_KEY_K = 75;
	public static final int GLFW_KEY_R = 82;
	public static final int GLFW_KEY_LEFT = 263;
	public static final int GLFW_KEY_UP = 265;
}
