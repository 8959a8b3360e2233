/*
 * Checks the selection buttons against both sides' world variables, all on one shared game. flags
 * uses reflection to list every public if_ field that is true, so a correct pick leaves exactly
 * one name. The test with @Order(1) runs before the two unordered tests, so Cleo is picked on
 * first join from the screen already open; the sequence test and the unknown-ID test then run on
 * whatever state the earlier tests left.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.network.Selection2testButtonMessage;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CharacterButtonsTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
	}

	/** The character flags that are set in that side's world variables. */
	static List<String> flags(LevelAccessor level) {
		MakoModVariables.WorldVariables vars = MakoModVariables.WorldVariables.get(level);
		// Sirena maps to if_sirina and Ondina to if_onidna, as those fields are spelled in the
		// world variables.
		return Arrays.stream(MakoModVariables.WorldVariables.class.getFields()).filter(f -> f.getName().startsWith("if_")).filter(f -> {
			try {
				return f.getBoolean(vars);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}).map(f -> f.getName()).toList();
	}

	static boolean chosen(Entity player) {
		return player.getData(MakoModVariables.PLAYER_VARIABLES).character_select;
	}

	@Test
	@Order(1)
	void clickingCleoPicksHerOnServerAndClientAndClosesTheScreen() {
		// dragon_hit is set first so the test can show that picking a character clears it.
		MakoModVariables.WorldVariables.get(game.serverPlayer().level()).dragon_hit = true;
		game.run("click Cleo");
		assertNull(game.client.screen);
		// handleButtonAction runs on the client as soon as the button is clicked, while the server
		// waits for its tick, so the two sides differ until the tick that follows.
		assertTrue(chosen(game.clientPlayer()), "the client runs the button at once");
		assertFalse(chosen(game.serverPlayer()), "the server acts on the message on its tick");
		game.run("tick");
		assertEquals(List.of("if_cleo"), flags(game.serverPlayer().level()));
		assertEquals(List.of("if_cleo"), flags(game.clientPlayer().level()));
		assertFalse(MakoModVariables.WorldVariables.get(game.serverPlayer().level()).dragon_hit);
		assertTrue(chosen(game.serverPlayer()));
		assertTrue(chosen(game.clientPlayer()));
		// The server closes the menu as part of the pick.
		assertNull(game.serverPlayer().containerMenu);
	}

	@Test
	void eachButtonLeavesOnlyItsOwnCharacterSet() {
		// in the screen's order, each after the one before it; Cam comes before the three that follow
		String[][] buttons = { { "Emma", "if_emma" }, { "Rikki", "if_rikki" }, { "Bella", "if_bella" }, { "Cam", "if_cam" }, { "Lewis", "if_lewis" }, { "Cam", "if_cam" },
				{ "Charlotte", "if_charlotte" }, { "Nixie", "if_nixie" }, { "Lyla", "if_lyla" }, { "Sirena", "if_sirina" }, { "Mimmi", "if_mimmi" }, { "Ondina", "if_onidna" },
				{ "Weilan", "if_weilan" }, { "Zac", "if_zac" }, { "Cam", "if_cam" }, { "Evie", "if_evie" }, { "Cleo", "if_cleo" } };
		// Cam appears three times, at different points in the sequence, so each earlier flag must
		// be cleared by the next pick; ending on Cleo leaves the shared state as the ordered test
		// set it.
		for (String[] button : buttons) {
			game.run("/change_character");
			game.run("tick");
			game.run("click " + button[0]);
			game.run("tick");
			assertEquals(List.of(button[1]), flags(game.serverPlayer().level()), button[0]);
		}
	}

	@Test
	void unknownButtonIdChangesNothing() {
		List<String> before = flags(game.serverPlayer().level());
		// ID 15 is one past the last handled ID, so handleButtonAction matches no branch and the
		// flags must equal the earlier snapshot.
		ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(15, 0, 0, 0));
		game.run("tick");
		assertEquals(before, flags(game.serverPlayer().level()));
	}
}
