/*
 * Tests the G key levitation power. Pressing G with a mob in view sets the player's leviosa flag
 * and holds the mob with its centre at eye height along the look direction. Scrolling moves the
 * held mob between 2 and 15 blocks, and releasing G drops it. Each test spawns its own zombie
 * after clearing the shared entity list. Later tests cover screens taking the key and the scroll,
 * mobs out of view or out of range, and a character without the power.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

class LevitationKeyTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("click Nixie");
		game.run("tick");
	}

	static boolean leviosa(Player player) {
		return player.getData(MakoModVariables.PLAYER_VARIABLES).leviosa;
	}

	/** A fresh zombie on the ground that far in front of the player (who looks along +z from the origin). */
	static Entity zombie(int distance) {
		// Clearing the list first makes the new zombie the only entity, so it is at index 0.
		game.server.overworld().shared().entities.clear();
		game.run("look 0 0");
		game.run("spawn zombie " + distance);
		return game.server.overworld().shared().entities.get(0);
	}

	@Test
	void gLiftsTheMobInViewScrollMovesItAndReleaseDropsIt() {
		Entity zombie = zombie(5);
		game.run("key G press");
		game.run("tick");
		assertTrue(leviosa(game.serverPlayer()));
		assertTrue(leviosa(game.clientPlayer()), "synced to the client");
		// When grabbed, the eye-to-centre distance is sqrt(25 + 0.645²) ≈ 5.0414. The mob is kept
		// that far along the level look line, so its centre rises to eye height 1.62 and its feet
		// to 1.62 − 0.975 = 0.645.
		double held = Math.sqrt(25 + Math.pow(1.62 - 1.95 / 2, 2));
		assertEquals(1.62 - 1.95 / 2, zombie.getY(), 1e-6, "its middle at eye height");
		assertEquals(held, zombie.getZ(), 1e-6);
		game.run("tick 5");
		assertEquals(held, zombie.getZ(), 1e-6, "held in place");
		game.run("scroll 2");
		// The scroll is consumed by the power and not passed to the hotbar.
		assertTrue(game.lastScrollCancelled);
		game.run("tick");
		// Each scroll step changes the held distance by one block: +2 adds two, and −1 below takes
		// one back.
		assertEquals(held + 2, zombie.getZ(), 1e-6);
		game.run("scroll -1");
		game.run("tick");
		assertEquals(held + 1, zombie.getZ(), 1e-6);
		game.run("look 90 0");
		game.run("tick");
		// Turning yaw to 90 moves the mob onto the negative x axis at the same distance.
		assertEquals(-(held + 1), zombie.getX(), 1e-6, "follows the look");
		game.run("key G release");
		game.run("tick");
		assertFalse(leviosa(game.serverPlayer()));
		game.run("tick 20");
		assertEquals(0, zombie.getY(), 1e-9, "fell to the ground");
		assertFalse(leviosa(game.clientPlayer()));
	}

	@Test
	void scrollStaysWithinTwoAndFifteenBlocksAndAScreenTakesTheScrollAndTheKey() {
		Entity zombie = zombie(4);
		game.run("key G press");
		game.run("tick");
		game.run("scroll 30");
		game.run("tick");
		// Large scrolls clamp: 30 steps out stop at 15 blocks from the eyes, and 30 steps in stop
		// at 2.
		assertEquals(15, zombie.getBoundingBox().getCenter().distanceTo(game.serverPlayer().getEyePosition()), 1e-6);
		game.run("scroll -30");
		game.run("tick");
		assertEquals(2, zombie.getBoundingBox().getCenter().distanceTo(game.serverPlayer().getEyePosition()), 1e-6);
		game.run("inventory");
		game.run("scroll 5");
		game.run("tick");
		// The zombie stays 2 blocks out, so z is 2 because its centre is on the level look line.
		assertEquals(2, zombie.getZ(), 1e-6, "the screen took the scroll");
		assertFalse(leviosa(game.serverPlayer()), "opening a screen released G");
		game.run("key G press");
		// A G press made while a screen is open does not start levitation, even once the screen
		// closes.
		game.run("esc");
		game.run("tick");
		assertFalse(leviosa(game.serverPlayer()), "a key pressed on a screen is the screen's");
		game.run("key G release");
	}

	@Test
	void nothingIsLiftedOutOfViewOrBeyondFifteenBlocksOrByOtherCharacters() {
		zombie(16);
		game.run("key G press");
		game.run("tick");
		assertFalse(leviosa(game.serverPlayer()), "16 blocks away");
		game.run("key G release");
		Entity zombie = zombie(3);
		game.run("look 180 0");
		game.run("key G press");
		game.run("tick");
		assertFalse(leviosa(game.serverPlayer()), "behind the player");
		game.run("key G release");
		// With nothing held, a scroll prints nothing and is left to the hotbar.
		assertTrue(game.run("scroll 1").isEmpty());
		assertFalse(game.lastScrollCancelled, "the hotbar scrolls");
		game.run("look 0 0");
		game.run("/change_character");
		game.run("tick");
		game.run("click Emma");
		game.run("tick");
		game.run("key G press");
		game.run("tick 3");
		assertFalse(leviosa(game.serverPlayer()), "Emma has no levitation");
		// The zombie never leaves the ground for a character without the power.
		assertEquals(0, zombie.getY(), 1e-9);
		game.run("key G release");
	}
}
