/*
 * Tests two Moon Ring map powers on one shared game, run in @Order order so that the second test
 * starts from the first test's state. power selects a power by scrolling while K is held, then
 * waits 40 ticks. Each feature first reports MAP until its scoreboard objective exists, which the
 * score command creates. The chamber's mod_open score stays 1 for 100 world ticks and then drops
 * to 0. Near the door, the entrance timer switches between 1200 and 0 on successive uses that are
 * 40 ticks apart.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.minecraft.client.main.Console;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ChamberAndEntrancePowerTest {
	/**
	 * Only the start of the message is matched, so each check uses contains.
	 */
	static final String MAP = "This feature requires the Mako Island map";
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("click Nixie");
		game.run("tick");
		game.run("hold moon_ring");
	}

	static void power(int steps) {
		game.run("key K press");
		for (int i = 0; i < steps; i++)
			game.run("scroll 1");
		game.run("key K release");
		// 40 ticks after the release let the ring's cooldown pass before the next use.
		game.run("tick 40");
	}

	@Test
	@Order(1)
	void theChamberOpensFor100TicksCountedDownByTheWorldTick() {
		power(4);
		assertTrue(game.run("use").contains(MAP));
		game.run("score mako_chamber");
		assertTrue(game.run("use").contains("Trident Chamber Opened"));
		game.run("tick");
		assertTrue(game.run("score mako_chamber mod_open").contains("= 1"));
		game.run("tick 99");
		assertTrue(game.run("score mako_chamber mod_open").contains("= 1"));
		game.run("tick");
		assertTrue(game.run("score mako_chamber mod_open").contains("= 0"));
	}

	@Test
	@Order(2)
	void theEntranceTogglesBetween1200And0NearTheDoor() {
		power(1);
		assertTrue(game.run("use").contains(MAP), "no mako_ringdoor");
		game.run("score mako_ringdoor");
		assertTrue(game.run("use").contains("The Moon Ring does not react here"));
		game.run("score mako_ringdoor near_moonring_door 20");
		assertTrue(game.run("use").contains(MAP), "no mako_state");
		game.run("score mako_state");
		// A use right after the map message shows nothing, because that message already started
		// the cooldown.
		assertFalse(game.run("use").contains("Entrance"), "the map message started the cooldown");
		game.run("tick 40");
		assertTrue(game.run("use").contains("Entrance Opened (1 minute)"));
		assertTrue(game.run("score mako_state timer").contains("= 1200"));
		// 39 ticks are one short of the 40-tick cooldown, so this use leaves the timer unchanged;
		// one more tick lets the next use close the entrance.
		game.run("tick 39");
		game.run("use");
		assertTrue(game.run("score mako_state timer").contains("= 1200"), "cooling down");
		game.run("tick");
		assertTrue(game.run("use").contains("Entrance Closed"));
		assertTrue(game.run("score mako_state timer").contains("= 0"));
	}
}
