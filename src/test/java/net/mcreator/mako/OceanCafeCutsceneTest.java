/*
 * Checks that using the Ocean Cafe menu item plays the cutscene until it has been watched, and
 * afterwards opens the cafe screen directly. It also checks that the cafe's replay button shows
 * the cutscene again. The watched flag is a static field on OceanCafeScreen, so each test resets
 * it and closes any screen first.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.CafeCutsceneScreen;
import net.mcreator.mako.client.gui.OceanCafeScreen;
import net.minecraft.client.main.Console;

/** Job 3: the Ocean Cafe menu opens the cutscene the first time, then the cafe. */
class OceanCafeCutsceneTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("esc"); // no character chosen: the selection screen is closed unchosen
		game.run("hold oceancafemenu");
	}

	@BeforeEach
	void notWatchedYet() {
		OceanCafeScreen.hasWatchedCafeCutscene = false;
		game.client.setScreen(null);
	}

	@Test
	void firstUsePlaysTheCutsceneThenSkipOpensTheCafeFromNowOn() throws InterruptedException {
		game.run("use");
		assertInstanceOf(CafeCutsceneScreen.class, game.client.screen);
		assertTrue(game.run("screen").contains("blit mako:textures/gui/cafe_cutscene/frame_001.png 0,0..400,240"));
		// Frames follow elapsed real time, not ticks, so a sleep is what moves the cutscene on.
		Thread.sleep(100);
		assertTrue(game.run("screen").contains("frame_002.png"), "the next frame after 83 ms");
		// Seeing part of the cutscene does not set the flag; the skip below does.
		assertFalse(OceanCafeScreen.hasWatchedCafeCutscene);
		game.run("click Skip Cutscene ⏭");
		assertTrue(OceanCafeScreen.hasWatchedCafeCutscene);
		String cafe = game.run("screen");
		// Each trade button and the replay button is drawn with its label in brackets.
		for (String button : List.of("Trade with David", "Trade with Carly", "Trade with Cam", "Trade with Evie", "▶ Replay Intro"))
			assertTrue(cafe.contains("[" + button + "]"), button);
		assertTrue(cafe.contains("\"Welcome to the Ocean Cafe!\""));
		game.run("esc");
		game.run("use");
		assertInstanceOf(OceanCafeScreen.class, game.client.screen);
	}

	@Test
	void replayShowsTheCutsceneAgainAndClosingTheCafeItselfDoesNotReopenIt() {
		OceanCafeScreen.hasWatchedCafeCutscene = true;
		game.run("use");
		game.run("click ▶ Replay Intro");
		assertInstanceOf(CafeCutsceneScreen.class, game.client.screen);
		game.run("click Skip Cutscene ⏭");
		// This closes the cafe screen itself, and the tick below checks that nothing reopens it.
		game.run("esc");
		game.run("tick");
		assertNull(game.client.screen, "only a trade brings the cafe back");
	}
}
