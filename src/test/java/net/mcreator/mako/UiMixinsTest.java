/*
 * Checks the mod's themed drawing of game screens through the console's render text. This covers
 * title buttons in their hover and inactive colours and the progress screen's gradient. It also
 * covers the loading screen's animated frames and percentage, which replace the plain terrain
 * text, and the selection list's highlighted row. Start writes the current version into the
 * seen-version file so the patch notes do not cover the title screen.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.main.Console;

class UiMixinsTest {
	static Console game;

	@BeforeAll
	static void start() throws Exception {
		game = Console.start();
		Path seen = game.client.gameDirectory.toPath().resolve("config").resolve("mako_seen_version.txt");
		Files.createDirectories(seen.getParent());
		Files.writeString(seen, "2.3.1");
	}

	@Test
	void buttonsProgressLoadingAndSelectionListAreThemed() {
		String title = game.run("title");
		assertTrue(title.contains("fill  5,5..85,25 #BB001220\n  outline  5,5..85,25 #FF00C8FF\n  \"ℹ Mako Info\" at 12,11 #FFFFFFFF"), title);
		assertTrue(title.contains("fill  100,108..300,128 #DD002244\n  outline  100,108..300,128 #FF00FFFF"), "the hovered button");
		assertTrue(title.contains("fill  0,0..400,240 #80101010"), "other screens keep their background");

		assertTrue(game.run("show progress").contains("gradient #FF003366 0,0..400,240 #FF001220\n  \"Saving world\""));

		// Progress 0.456 rounds to 46%, drawn twice: a dark copy one pixel down and right, then
		// white text on top.
		String loading = game.run("show loading 0.456");
		assertTrue(loading.matches("(?s).*blit mako:textures/gui/loading_video/frame_\\d{3}\\.png 0,0\\.\\.400,240 #FFFFFFFF\n.*"), loading);
		assertTrue(loading.contains("\"46%\" at 192,221 #55000000\n  \"46%\" at 191,220 #FFFFFFFF"));
		assertFalse(loading.contains("\"Loading terrain...\""), "the plain loading screen is not drawn");

		String list = game.run("show list");
		assertTrue(list.contains("fill  90,34..314,62 #8800C8FF\n  fill  91,35..313,61 #22001830\n  \"minecraft\" at 95,42"), list);
		// The click at y 65 lands in the second row, so the highlight moves from 34..62 to 58..86,
		// one 24 px row down.
		game.run("click 150 65");
		assertTrue(game.run("screen").contains("fill  90,58..314,86 #8800C8FF"), "the clicked row is selected");
	}

	@Test
	void inactiveButtonsAreGreyEvenWhenHovered() {
		game.run("title");
		// Deactivating every renderable, the hovered Singleplayer button included, shows that the
		// grey style wins over hover.
		game.client.screen.renderables().forEach(button -> button.setActive(false));
		String title = game.run("screen");
		assertTrue(title.contains("fill  100,108..300,128 #88111111\n  outline  100,108..300,128 #FF555555\n  \"Singleplayer\" at 164,114 #FFA0A0A0"), title);
	}

	@Test
	void loadingFramesAdvanceOneAtATimeAndWrapWithoutProgressNoPercentage() throws Exception {
		// The frame index and its time stamp are private static fields, so they are set by
		// reflection; index 156 with a stamp of 0 makes the next draw wrap back to frame_001.
		var frame = LevelLoadingScreen.class.getDeclaredField("currentFrameIndex");
		var last = LevelLoadingScreen.class.getDeclaredField("lastFrameTime");
		frame.setAccessible(true);
		last.setAccessible(true);
		frame.setInt(null, 156);
		last.setLong(null, 0);
		String first = game.run("show loading");
		assertTrue(first.contains("frame_001.png"), first);
		assertFalse(first.contains("%"));
		// A stamp of now holds the frame, and a stamp 10 seconds old still moves it just one
		// frame.
		last.setLong(null, System.currentTimeMillis());
		assertTrue(game.run("screen").contains("frame_001.png"), "within 83 ms the frame stays");
		last.setLong(null, System.currentTimeMillis() - 10_000);
		assertTrue(game.run("screen").contains("frame_002.png"), "a long gap still advances one frame");
	}
}
