// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	/** A block's settings (the stand-in keeps none). */
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
