/*
 * Opens the inventory, creative inventory and pause screens, clicks the wiki button on each, and
 * checks that Back returns to that same screen. On the inventory, the button must also appear just
 * once after a return, sit left of the panel, and be absent from the wiki screen itself.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.MakoWikiScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.main.Console;

/** Job 2: the inventory, creative inventory and pause screens get a button that opens the wiki. */
class WikiButtonsTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("esc"); // no character chosen: the selection screen is closed unchosen
	}

	@Test
	void inventoryCreativeAndPauseOpenTheWikiWithThemAsParent() {
		// Each row holds the console command, the button label, and the screen class that Back
		// must restore.
		Object[][] screens = { { "inventory", "Wiki", InventoryScreen.class }, { "creative", "Wiki", CreativeModeInventoryScreen.class }, { "pause", "Mako Wiki", PauseScreen.class } };
		for (Object[] screen : screens) {
			game.run((String) screen[0]);
			assertTrue(game.run("screen").contains("[" + screen[1] + "]"), (String) screen[0]);
			game.run("click " + screen[1]);
			assertInstanceOf(MakoWikiScreen.class, game.client.screen);
			game.run("click « Back");
			assertInstanceOf((Class<?>) screen[2], game.client.screen);
		}
	}

	@Test
	void theButtonSitsLeftOfTheInventoryPanelOnceAfterEachReturnAndNowhereElse() {
		game.run("inventory");
		game.run("click Wiki");
		game.run("click « Back");
		Screen inventory = game.client.screen;
		// Returning rebuilds the inventory screen, and a count of one shows the button is not
		// added twice.
		assertEquals(1, inventory.renderables().stream().filter(w -> w.getMessage().getString().equals("Wiki")).count());
		// The panel starts at (400 − 176) / 2 = 112, so a button at x 70 that ends 2 px before the
		// panel is 40 px wide.
		assertEquals(70, inventory.renderables().get(0).getX(), "2 px left of the 176 px panel");
		game.run("click Wiki");
		assertFalse(game.run("screen").contains("[Wiki]"), "the wiki itself gets no button");
	}
}
