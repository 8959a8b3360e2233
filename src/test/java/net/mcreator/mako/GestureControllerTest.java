/*
 * Checks that gesture state is read from a JSON file in a temporary home directory. The test
 * writes the file, advances the game with tick commands, and asserts what GestureController
 * reports about the current and previous gesture and whether an action should run. One file and
 * one game instance carry through every step, so each assertion depends on the writes and ticks
 * before it.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;

class GestureControllerTest {
	static Console game;
	static Path file;

	@BeforeAll
	static void start() throws Exception {
		Path home = Files.createTempDirectory("gesture-home");
		// user.home is pointed at a fresh temporary directory before the game starts, so the
		// gesture file is resolved inside it.
		System.setProperty("user.home", home.toString());
		file = home.resolve("minecraft_gestures.json");
		game = Console.start();
	}

	static void write(String json) throws Exception {
		Files.writeString(file, json);
	}

	@Test
	void gestureFileDrivesDetectionCooldownAndReArming() throws Exception {
		assertTrue(Files.readString(file).contains("\"active\":false"), "server start resets the file");
		write("{\"gesture\":\"FIST\",\"active\":true}");
		// After four ticks the gesture is still inactive, and one more tick activates it, so
		// detection takes five ticks from the write.
		game.run("tick 4");
		assertFalse(GestureController.isGestureActive("fist"));
		game.run("tick");
		assertTrue(GestureController.isGestureActive("fist"));
		assertEquals("boil", GestureController.getCurrentGesture());
		assertTrue(GestureController.shouldExecuteAction("toggleSprint"));
		// After the reset, 25 more ticks with the same gesture held must not make the action fire
		// again.
		GestureController.resetActionVariable("all");
		game.run("tick 25");
		assertFalse(GestureController.shouldExecuteAction("toggleSprint"), "a held gesture fires once");
		write("{\"gesture\":\"fist\",\"active\":false}");
		game.run("tick 5");
		assertFalse(GestureController.isGestureActive("fist"));
		assertEquals("none", GestureController.getPreviousGesture());
		write("{\"gesture\":\"fist\",\"active\":true}");
		game.run("tick 5");
		assertTrue(GestureController.shouldExecuteAction("toggleSprint"), "re-armed after the inactive state");
		// A truncated JSON body leaves the gesture inactive, and the current gesture keeps its
		// last value.
		write("{\"gesture\":");
		game.run("tick 5");
		assertFalse(GestureController.isGestureActive("fist"));
		assertEquals("boil", GestureController.getCurrentGesture());
	}
}
