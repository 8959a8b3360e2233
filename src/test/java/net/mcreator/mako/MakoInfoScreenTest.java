/*
 * Opens the info screen from the title screen and checks its drawn text. It covers the patch-notes
 * list with the installed entry marked, scrolling that stops at the oldest entry, the About rows
 * and their clickable links, and the buttons to the wiki and the close button. A seen-version file
 * is written in the game's config directory before any screen opens.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.MakoInfoScreen;
import net.mcreator.mako.client.gui.MakoWikiScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Console;

class MakoInfoScreenTest {
	static Console game;

	@BeforeAll
	static void start() throws Exception {
		game = Console.start();
		Path seen = game.client.gameDirectory.toPath().resolve("config").resolve("mako_seen_version.txt");
		Files.createDirectories(seen.getParent());
		Files.writeString(seen, "2.3.1");
	}

	@BeforeEach
	void openInfo() {
		game.run("title");
		game.run("click ℹ Mako Info");
	}

	@Test
	void infoScreenShowsPatchNotesAboutAndLinks() {
		assertInstanceOf(MakoInfoScreen.class, game.client.screen);
		String notes = game.run("screen");
		assertTrue(notes.contains("\"▶ v2.3.1  (17. July 2026)  ◀  INSTALLED\" at 32,49 #FF00FFFF"), notes);
		assertTrue(notes.contains("\"  v2.3.0  (16. July 2026)\""));
		// A scroll of −1000 goes far past the end: the oldest entry is shown and the marked top
		// entry has scrolled away.
		game.run("scroll -1000");
		String end = game.run("screen");
		assertTrue(end.contains("\"  v2.0.6  (3. Jul. 2025)\""), end);
		assertFalse(end.contains("INSTALLED"));
		game.run("scroll -5");
		// A further scroll leaves the drawn text identical, so the offset is clamped at the end.
		assertEquals(end, game.run("screen"), "scrolling stops at the last version");

		game.run("click About");
		String about = game.run("screen");
		assertTrue(about.contains("\"Version:\" at 40,79") && about.contains("\"2.3.1\" at 100,79"), about);
		assertTrue(about.contains("\"Discord:\" at 40,127") && about.contains("\"discord.com/invite/EXAMPLE\" at 100,127 #FF00FFFF"));
		// Clicks use screen coordinates. The point 101,128 lands just inside the link text drawn
		// at 100,127, and the console echoes the browser opening its address.
		assertEquals("[Browser] https://discord.com/invite/EXAMPLE\n", game.run("click 101 128"));
		// The point 150,140 is on the row below and opens the other link.
		assertEquals("[Browser] https://modrinth.com/mod/example-mod\n", game.run("click 150 140"));

		game.run("click Open Wiki");
		assertInstanceOf(MakoWikiScreen.class, game.client.screen);
		// Calling openInfo directly returns from the wiki to the info screen.
		openInfo();
		game.run("click ✕ Close");
		assertInstanceOf(TitleScreen.class, game.client.screen);
	}

	@Test
	void linksOpenOnlyOnTheAboutTabAndItsRowsAndScrollingOnlyMovesPatchNotes() {
		game.run("screen");
		// The coordinates that open a link on the About tab do nothing on Patch Notes.
		assertEquals("", game.run("click 101 128"), "the Patch Notes tab has no links");
		game.run("scroll -3");
		game.run("click About");
		assertEquals("", game.run("click 101 80"), "the Version row is no link");
		// Only the link text opens a link; x 300 on the same row does nothing.
		assertEquals("", game.run("click 300 128"), "right of the address");
		String about = game.run("screen");
		game.run("scroll -3");
		// Scrolling leaves the About tab unchanged.
		assertEquals(about, game.run("screen"));
		game.run("click Patch Notes");
		// A −3 scroll was applied before switching to About, so this shows the patch-notes offset
		// is reset on return.
		assertTrue(game.run("screen").contains("INSTALLED\" at 32,49"), "back on Patch Notes the list starts at the top");
	}
}
