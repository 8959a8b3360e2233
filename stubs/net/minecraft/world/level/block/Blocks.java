// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block WATER = new Block();
	public static final Block BUBBLE_COLUMN = new Block();
	public static final Block STONE = new Block();
}
