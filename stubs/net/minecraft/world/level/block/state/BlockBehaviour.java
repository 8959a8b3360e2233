// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	/** A block's settings (the stand-in keeps only its id). */
	public static class Properties {
		public net.minecraft.resources.ResourceKey<net.minecraft.world.level.block.Block> id;

		public static Properties of() {
			return new Properties();
		}

		public Properties setId(net.minecraft.resources.ResourceKey<net.minecraft.world.level.block.Block> id) {
			this.id = id;
			return this;
		}
	}
}
