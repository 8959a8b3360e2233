// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** A fixed-width font: every character is 6 pixels wide and a line is 9 high. */
public class Font {
	public static final int CHAR_WIDTH = 6;
	public final int lineHeight = 9;

	public int width(String text) {
		return text.codePointCount(0, text.length()) * CHAR_WIDTH;
	}

	public int width(Component text) {
		return width(text.getString());
	}

	public String plainSubstrByWidth(String text, int maxWidth) {
		int chars = Math.min(text.codePointCount(0, text.length()), Math.max(0, maxWidth / CHAR_WIDTH));
		return text.substring(0, text.offsetByCodePoints(0, chars));
	}
}
