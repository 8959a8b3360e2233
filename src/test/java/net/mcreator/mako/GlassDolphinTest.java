/*
 * Holds the glass dolphin, attacks a zombie and checks the inventory text. Carrying it leaves it
 * whole, and one hit costs one point of durability. On the next tick it becomes exactly one broken
 * dolphin, which stays single over later ticks.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;

class GlassDolphinTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	@Test
	void hittingAMobBreaksItIntoABrokenGlassDolphin() {
		game.run("hold glas_dolphin");
		game.run("spawn zombie 2");
		game.run("tick 5");
		assertEquals("slot 0: 1 mako:glas_dolphin\n", game.run("items"), "carrying it does not break it");
		assertTrue(game.run("attack zombie").contains("health 19.0/20.0"));
		assertEquals("slot 0: 1 mako:glas_dolphin (damage 99/100)\n", game.run("items"));
		game.run("tick");
		assertEquals("slot 0: 1 mako:broken_glas_dolphin\n", game.run("items"));
		game.run("tick 3");
		assertEquals("slot 0: 1 mako:broken_glas_dolphin\n", game.run("items"), "one broken dolphin only");
	}
}
