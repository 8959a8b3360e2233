/*
 * Checks that pressing escape on the character-selection screen, which is open after the first
 * tick, closes it on both client and server without recording any choice. Because nothing was
 * chosen, the screen opens again after the player rejoins.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.Selection2testScreen;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;

class SelectionEscapeTest {
	@Test
	void escapeClosesTheScreenWithoutAChoice() {
		Console game = Console.start();
		game.run("tick");
		// The tick before this lets the selection screen open, so escape has a screen to close.
		game.run("esc");
		assertNull(game.client.screen);
		// The server closes its menu only when it next ticks, so the server-side checks wait one
		// tick.
		game.run("tick");
		assertNull(game.serverPlayer().containerMenu, "the server's menu is closed too");
		assertFalse(game.serverPlayer().getData(MakoModVariables.PLAYER_VARIABLES).character_select);
		assertFalse(MakoModVariables.WorldVariables.get(game.serverPlayer().level()).if_cleo);
		game.run("rejoin");
		game.run("tick");
		assertInstanceOf(Selection2testScreen.class, game.client.screen, "without a choice the next join opens it again");
	}
}
