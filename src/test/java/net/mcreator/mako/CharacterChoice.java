package net.mcreator.mako;

import net.minecraft.client.main.Console;

/** Picks a character on the selection screen, as the player does: the one open (first join) or one opened by /change_character. */
final class CharacterChoice {
	private CharacterChoice() {
	}

	static void choose(Console game, String character) {
		if (game.client.screen == null) {
			game.run("/change_character");
			game.run("tick");
		}
		game.run("click " + character);
		game.run("tick");
	}
}
