// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.renderer;

public class RenderPipelines {
	public static final Object GUI_TEXTURED = "gui_textured";
}
