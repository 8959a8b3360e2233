// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.util;

public class Mth {
	public static int ceil(float value) {
		return (int) Math.ceil(value);
	}
}
