// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.material;

/** The fluid in a block. The stand-in's water blocks are all sources; other blocks hold none. */
public class FluidState {
	private final boolean source;

	public FluidState(boolean source) {
		this.source = source;
	}

	public boolean isSource() {
		return source;
	}
}
