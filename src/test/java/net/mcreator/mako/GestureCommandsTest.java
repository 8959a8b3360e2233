/*
 * Checks the /gesture command through the JSON file it writes under the home directory. start
 * points user.home at a temp directory before the game starts, so the file is written there and
 * not in the real home. Each named gesture stores its name with active set to true. Stop resets
 * the file to none and inactive and clears the drying tags set by using a towel. A separate test
 * checks that the drying HUD bar appears after 100 ticks and is gone one tick later.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.main.Console;

class GestureCommandsTest {
	static Console game;
	static Path file;

	@BeforeAll
	static void start() throws Exception {
		Path home = Files.createTempDirectory("gesture-commands");
		System.setProperty("user.home", home.toString());
		file = home.resolve("minecraft_gestures.json");
		game = Console.start();
	}

	static JsonObject gestureFile() throws Exception {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	@Test
	void gesturesAreWrittenAndStopClearsThemAndDrying() throws Exception {
		for (String gesture : new String[] { "fist", "open_hand", "point", "rock_on" }) {
			assertTrue(game.run("/gesture " + gesture).contains("[Chat] §aSimulated " + gesture + " ("));
			assertEquals(gesture, gestureFile().get("gesture").getAsString());
			assertTrue(gestureFile().get("active").getAsBoolean());
		}
		game.run("hold towel");
		game.run("use 20 hold");
		assertTrue(game.run("/gesture stop").contains("Stopped all gestures + cleared Drying HUD"));
		game.run("release");
		assertEquals("none", gestureFile().get("gesture").getAsString());
		assertFalse(gestureFile().get("active").getAsBoolean());
		// The default of -1 differs from 0, so this passes only if the timer tag exists and was
		// reset to 0.
		assertEquals(0, game.serverPlayer().getPersistentData().getDoubleOr(DryingHelper.DRY_TIMER_TAG, -1));
		// The default of true means this passes only if the tag is stored as false.
		assertFalse(game.serverPlayer().getPersistentData().getBooleanOr(DryingHelper.IS_DRYING_TAG, true));
	}

	@Test
	void dryingShowsTheBarUntil101TicksLater() {
		game.run("tick 5");
		game.run("/gesture drying");
		// Right after the command, the HUD does not show the bar yet.
		assertFalse(game.run("hud").contains("Drying..."), "the message is handled on the next client tick");
		game.run("tick 100");
		assertTrue(game.run("hud").contains("Drying..."));
		game.run("tick");
		String hud = "";
		// Only the last of the six HUD reports is checked, and the bar must be gone from it.
		for (int i = 0; i < 6; i++)
			hud = game.run("hud");
		assertFalse(hud.contains("Drying..."));
	}
}
