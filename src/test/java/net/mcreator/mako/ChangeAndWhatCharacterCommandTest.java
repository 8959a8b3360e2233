/*
 * Checks that /what_character reports no choice before one is made, that /change_character reopens
 * the selection screen both before and after a pick, and that each new pick replaces the name the
 * command reports.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.Selection2testScreen;
import net.minecraft.client.main.Console;

class ChangeAndWhatCharacterCommandTest {
	@Test
	void changeCharacterOpensTheScreenAgainAndWhatCharacterNamesTheChoice() {
		Console game = Console.start();
		game.run("tick");
		// esc closes the screen opened at first join, so the first query happens with no character
		// chosen.
		game.run("esc");
		assertTrue(game.run("/what_character").contains("[Chat] You have not chosen a character yet"));
		game.run("tick");
		game.run("/change_character");
		game.run("tick");
		game.run("click Emma");
		game.run("tick");
		assertTrue(game.run("/what_character").contains("[Chat] Your character is Emma."));
		game.run("/change_character");
		game.run("tick");
		assertInstanceOf(Selection2testScreen.class, game.client.screen, "opens again after a choice");
		game.run("click Sirena");
		game.run("tick");
		assertTrue(game.run("/what_character").contains("[Chat] Your character is Sirena."));
	}
}
