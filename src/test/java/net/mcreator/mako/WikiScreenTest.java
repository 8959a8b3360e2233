/*
 * Drives the wiki screen through /wiki. It opens on the next client tick over whatever screen is
 * up and lists eight sidebar sections. It scrolls its content column within bounds and jumps to a
 * section when the sidebar is clicked. It opens link lines in the browser and goes back to its
 * parent, or closes when there is none. yOf measures the scrolling by where a text line is drawn.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.MakoWikiScreen;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.main.Console;

/** Job 1: /wiki opens the wiki over the current screen (sidebar, scroll, jumps, links, back). */
class WikiScreenTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("esc"); // no character chosen: the selection screen is closed unchosen
	}

	@BeforeEach
	void closeScreens() {
		game.client.setScreen(null);
	}

	/** Where the open screen draws that text (-1: not drawn). */
	static int yOf(String text) {
		return game.showScreen().texts().stream().filter(d -> d.text().equals(text)).findFirst().map(GuiGraphicsExtractor.Drawn::y).orElse(-1);
	}

	@Test
	void wikiOverTheInventoryListsScrollsJumpsOpensALinkAndGoesBack() {
		game.run("inventory");
		game.run("/wiki");
		assertInstanceOf(InventoryScreen.class, game.client.screen, "the wiki opens on the next client tick");
		game.run("tick");
		String shown = game.run("screen");
		for (String title : List.of("Overview", "Characters", "Abilities", "Water Dragon", "Items", "Misc Items", "Gestures", "Credits & Links"))
			assertTrue(shown.contains("\"" + title + "\" at 26,"), title);
		assertTrue(shown.contains("\"=== OVERVIEW ===\" at 144,39"));
		assertTrue(shown.contains("\"Quick Start\" at 144,105"));
		// The click puts the mouse over the content column, so the next scroll applies there.
		game.run("click 300 230"); // the mouse below the content column
		game.run("scroll -3");
		// Quick Start was drawn at y 105; three steps lift it to 45, 20 px a step.
		assertEquals(45, yOf("Quick Start"));
		game.run("click 30 115");
		assertEquals(41, yOf("=== GESTURES ==="));
		int link = yOf("mod-wiki.example/downloads");
		// Clicking 2 px below the link line's top opens its address, which shows in the browser
		// output.
		assertTrue(game.run("click 300 " + (link + 2)).contains("[Browser] https://mod-wiki.example/downloads"));
		game.run("click « Back");
		assertInstanceOf(InventoryScreen.class, game.client.screen);
	}

	@Test
	void scrollingStopsAtTheTopAndTheEndAndOnlyOverTheContent() {
		game.run("/wiki");
		game.run("tick");
		game.run("screen");
		game.run("click 300 230");
		game.run("scroll 3");
		// Scrolling up from the top leaves the header at its unscrolled y of 39.
		assertEquals(39, yOf("=== OVERVIEW ==="), "never above 0");
		game.run("scroll -1000");
		String last = "Created purely for entertainment purposes and free to use.";
		// -1000 overshoots, so the offset stops at the end, with the last line at y 202.
		assertEquals(202, yOf(last), "the end leaves 10 px below the last line");
		game.run("scroll -3");
		assertEquals(202, yOf(last));
		// x 30, y 200 lies in the sidebar below its section rows, so the click jumps nowhere and
		// the scroll there leaves the content still.
		game.run("click 30 200");
		game.run("scroll 3");
		assertEquals(202, yOf(last), "the sidebar below its rows neither jumps nor scrolls");
	}

	@Test
	void onlyALinkLineOpensAnAddressAndClientCommandsLeaveTheRestToTheServer() {
		game.run("/wiki");
		game.run("tick");
		game.run("screen");
		assertFalse(game.run("click 300 " + (yOf("Quick Start") + 2)).contains("[Browser]"));
		game.run("click « Back");
		assertNull(game.client.screen, "opened from no screen, back closes it");
		game.run("/needairtrue");
		assertTrue(game.serverPlayer().getData(net.mcreator.mako.network.MakoModVariables.PLAYER_VARIABLES).need_air, "server commands still run");
		assertFalse(game.client.screen instanceof MakoWikiScreen);
	}
}
