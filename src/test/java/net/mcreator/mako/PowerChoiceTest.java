/*
 * Checks choosing a power with the moon ring. Holding K and scrolling steps the selected power on
 * the client at once and on the server on its next tick, wrapping between 0 and 5. While K is
 * down, the HUD box shows the power name between its neighbours' icons and the arrows. Without the
 * ring, or as a character without the choice, the scroll is left to the hotbar. The second test
 * relies on the state the first one leaves, so they run in order.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.mako.powers.PowerSelection;
import net.minecraft.client.main.Console;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PowerChoiceTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
	}

	static int clientPower() {
		return PowerSelection.getSelectedPower(game.clientPlayer());
	}

	/** The x of the HUD text that contains the part. */
	static int x(String hud, String part) {
		// Matches one quoted HUD string that contains the part and captures the x it is drawn at.
		// Quotes and newlines are excluded so the match cannot span two strings.
		Matcher m = Pattern.compile("\"[^\"\\n]*" + Pattern.quote(part) + "[^\"\\n]*\" at (\\d+),").matcher(hud);
		assertTrue(m.find(), part + " is drawn in\n" + hud);
		return Integer.parseInt(m.group(1));
	}

	@Test
	@Order(1)
	void keyAndScrollStepThePowerWrappingAndTheHudShowsItWhileTheKeyIsDown() {
		game.run("click Nixie");
		game.run("tick");
		game.run("hold moon_ring");
		game.run("key K press");
		game.run("scroll 1");
		assertTrue(game.lastScrollCancelled);
		assertEquals(1, clientPower());
		assertEquals(0, PowerSelection.getSelectedPower(game.serverPlayer()), "the server acts on the payload on its tick");
		game.run("tick");
		assertEquals(1, PowerSelection.getSelectedPower(game.serverPlayer()));
		String hud = game.run("hud");
		int name = x(hud, "Size Manipulation");
		// Comparing x positions checks the left-to-right order of the five parts of the box.
		assertTrue(x(hud, "◀") < x(hud, "🌊") && x(hud, "🌊") < name, "left arrow, then the previous power's icon");
		assertTrue(name < x(hud, "♊") && x(hud, "♊") < x(hud, "▶"), "the next power's icon, then the right arrow");
		// From 1, two steps back reach 0 and then wrap to 5, so the indices run from 0 to 5.
		game.run("scroll -1");
		game.run("scroll -1");
		assertEquals(5, clientPower(), "0 steps back to 5");
		game.run("scroll 1");
		assertEquals(0, clientPower(), "5 steps on to 0");
		game.run("tick");
		// After one tick the server matches the client's final 0.
		assertEquals(0, PowerSelection.getSelectedPower(game.serverPlayer()));
		game.run("key K release");
		assertFalse(game.run("hud").contains("Waterflow"), "the box is gone after release");
	}

	@Test
	@Order(2)
	void withoutTheRingOrAsCleoNothingChangesAndTheHotbarScrolls() {
		// Holding a towel instead of the ring leaves the scroll to the hotbar and the power at 0.
		game.run("hold towel");
		game.run("key K press");
		game.run("scroll 1");
		assertFalse(game.lastScrollCancelled);
		assertEquals(0, clientPower());
		assertFalse(game.run("hud").contains("Waterflow"));
		game.run("key K release");
		// The command reopens character selection, and the character is clicked after a tick.
		game.run("/change_character");
		game.run("tick");
		game.run("click Cleo");
		game.run("tick");
		game.run("hold moon_ring");
		game.run("key K press");
		game.run("scroll 1");
		// With the ring held as this character, the scroll is still not taken and the power stays
		// at 0.
		assertFalse(game.lastScrollCancelled);
		assertEquals(0, clientPower());
		game.run("key K release");
	}
}
