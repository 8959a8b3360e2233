/*
 * Covers the patch notes shown over the title screen. A seen-version file under config decides
 * whether they appear, and showing them writes the current version there, so they appear once per
 * version. Both tests share one session and one file. Start deletes the file so the first title
 * visit shows the notes.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.MakoPatchNotesScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Console;

class TitlePatchNotesTest {
	static Console game;
	static Path seen;

	@BeforeAll
	static void start() throws Exception {
		game = Console.start();
		seen = game.client.gameDirectory.toPath().resolve("config").resolve("mako_seen_version.txt");
		Files.deleteIfExists(seen);
	}

	@Test
	void patchNotesShowOnceOverTheTitleScreen() throws Exception {
		String shown = game.run("title");
		assertTrue(shown.contains("Screen: Mako Patch Notes"), shown);
		assertTrue(shown.contains("\"✦ Mako Mod 2.3.1 ✦\""));
		assertTrue(shown.contains("\"- Moon Ring size change should work again\" at 4,71"));
		// The version is recorded as soon as the notes show, before the player dismisses them.
		assertEquals("2.3.1", Files.readString(seen));
		game.run("scroll -2");
		assertTrue(game.run("screen").contains("\"Changes:\" at 4,47"), "three lines leave nothing to scroll");
		game.run("click ✦  Let's dive in!");
		assertInstanceOf(TitleScreen.class, game.client.screen);
		String title = game.run("title");
		assertTrue(title.contains("Screen: Title Screen") && title.contains("[ℹ Mako Info]"), title);

		Files.writeString(seen, "2.3.0");
		game.run("title");
		assertInstanceOf(MakoPatchNotesScreen.class, game.client.screen, "an older seen version shows the notes again");
		game.run("esc");
		assertInstanceOf(TitleScreen.class, game.client.screen);
		assertEquals("2.3.1", Files.readString(seen));
	}

	@Test
	void seenVersionIsTrimmedAndAnUnsavableFileShowsTheNotesEachTime() throws Exception {
		// A trailing newline still counts as seen, so the stored text is trimmed before it is
		// compared.
		Files.writeString(seen, "2.3.1\n");
		game.run("title");
		assertInstanceOf(TitleScreen.class, game.client.screen);

		Files.delete(seen);
		// A directory in the file's place makes reading and writing fail, so no version is ever
		// stored and each title visit shows the notes again; the finally block removes the
		// directory for later runs.
		Files.createDirectories(seen);
		try {
			for (int i = 0; i < 2; i++) {
				game.run("title");
				assertInstanceOf(MakoPatchNotesScreen.class, game.client.screen);
			}
		} finally {
			Files.delete(seen);
		}
	}
}
