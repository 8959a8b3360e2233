/*
 * Checks the moon trident beam. While the trident is used, the beam damages the nearest mob in the
 * look direction within 30 blocks each tick and sends beam particles. It stops when a block is in
 * between.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.init.MakoModParticleTypes;
import net.minecraft.client.main.Console;

class MoonTridentTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("pos 0.5 0 0.5");
		game.run("hold moon_trident");
	}

	static String health(String type) {
		// Returns the health part of the first listed entity of that type, or gone when none is
		// listed.
		return game.run("entities").lines().filter(line -> line.startsWith("minecraft:" + type)).map(line -> line.substring(line.indexOf("health "))).findFirst().orElse("gone");
	}

	@Test
	void theBeamHurtsTheMobLookedAtUntilABlockIsInBetween() {
		game.run("look 0 0");
		game.run("spawn zombie 5");
		// Clearing earlier particles means only this use's beam particles are checked.
		game.server.overworld().sentParticles.clear();
		game.run("use 5");
		// Five use ticks at 2 damage each take 20 health to 10.
		assertEquals("health 10.0/20.0", health("zombie"), "2 magic damage each use tick");
		assertTrue(game.server.overworld().sentParticles.stream().anyMatch(p -> p.type() == MakoModParticleTypes.BEAM.get()));
		// The stone at z 2, y 1 sits between the eyes and the zombie 5 blocks ahead.
		game.run("setblock 0 1 2 stone");
		game.run("use 3");
		assertEquals("health 10.0/20.0", health("zombie"), "the block stops the beam");
	}

	static String at(String position) {
		// Finds an entity line by its printed position, because several zombies are present.
		return game.run("entities").lines().filter(line -> line.contains(" at " + position)).findFirst().orElse("none");
	}

	@Test
	void theBeamHitsOnlyTheNearestMobWithin30Blocks() {
		game.run("look 180 0");
		// From x 0.5 facing negative z, a zombie 31 blocks away stands at z −30.5, one block past
		// the range.
		game.run("spawn zombie 31");
		game.run("use 2");
		assertTrue(at("(0.5, 0.0, -30.5)").endsWith("health 20.0/20.0"), "out of reach");
		game.run("look 90 0");
		game.run("spawn zombie 10");
		game.run("spawn zombie 20");
		game.run("use 2");
		// Two use ticks take 4 health from the zombie 10 blocks away.
		assertTrue(at("(-9.5, 0.0, 0.5)").endsWith("health 16.0/20.0"));
		assertTrue(at("(-19.5, 0.0, 0.5)").endsWith("health 20.0/20.0"), "the nearer mob takes the beam");
	}
}
