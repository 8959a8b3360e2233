/*
 * A fresh player, after one tick, gets the selection screen, and both the server and client
 * players hold a Selection2testMenu. The screen shows 15 buttons with the 15 character names and
 * the /change_character hint. After Zac is picked and the player rejoins, no screen or menu opens.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.Selection2testScreen;
import net.mcreator.mako.world.inventory.Selection2testMenu;
import net.minecraft.client.main.Console;

class FirstJoinSelectionTest {
	@Test
	void newPlayerGetsTheScreenWithFifteenButtonsAndNotAgainOnceChosen() {
		Console game = Console.start();
		game.run("tick");
		String shown = game.run("screen");
		assertInstanceOf(Selection2testScreen.class, game.client.screen);
		assertInstanceOf(Selection2testMenu.class, game.serverPlayer().containerMenu);
		assertInstanceOf(Selection2testMenu.class, game.clientPlayer().containerMenu, "the client built its own menu from the type");
		// 15 renderables match the 15 button IDs, 0 to 14, that handleButtonAction handles.
		assertEquals(15, game.client.screen.renderables().size());
		for (String name : new String[] { "Cleo", "Emma", "Rikki", "Bella", "Lewis", "Charlotte", "Nixie", "Lyla", "Sirena", "Mimmi", "Ondina", "Weilan", "Zac", "Cam", "Evie" })
			assertTrue(shown.contains("[" + name + "]"), name);
		assertTrue(shown.contains("\"Use command /change_character to change later\""));
		game.run("click Zac");
		game.run("tick");
		game.run("rejoin");
		game.run("tick");
		assertNull(game.client.screen, "a player who has chosen does not get it again");
		assertNull(game.serverPlayer().containerMenu);
	}
}
