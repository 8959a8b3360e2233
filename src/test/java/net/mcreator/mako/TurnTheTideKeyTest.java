/*
 * Checks the B key power in a shared session. As Zac, a press sets the world's turning_the_tide
 * and tide_duration flags, announces activation, shows a HUD line and sends soul-fire particles at
 * the player's position. Further presses are ignored while it runs, and it ends 100 ticks after
 * the press. Other characters get nothing.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.core.particles.ParticleTypes;

class TurnTheTideKeyTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
	}

	static MakoModVariables.WorldVariables server() {
		return MakoModVariables.WorldVariables.get(game.server.overworld());
	}

	/**
	 * Performs one full key press plus a tick and joins all the console output, so callers can
	 * search it for the tide messages.
	 */
	static String press() {
		return game.run("key B press") + game.run("key B release") + game.run("tick");
	}

	@Test
	void bTurnsTheTideForZacWithWarningAndParticlesForOneHundredTicks() {
		CharacterChoice.choose(game, "Zac");
		assertTrue(press().contains("Tide ACTIVATED!"));
		assertTrue(server().turning_the_tide && server().tide_duration);
		assertTrue(MakoModVariables.WorldVariables.get(game.client.level).turning_the_tide);
		assertTrue(game.run("hud").contains("Turning the Tide! Your power is working!"));
		game.run("pos 10 0 0");
		game.server.overworld().sentParticles.clear();
		game.run("tick 20");
		assertTrue(game.server.overworld().sentParticles.stream().anyMatch(p -> p.type() == ParticleTypes.SOUL_FIRE_FLAME && p.position().x() == 10));
		assertFalse(press().contains("Tide ACTIVATED!"), "a second press while it runs does nothing");
		// One press tick, 20 ticks, the second press's tick and 77 more make 99, so the next tick
		// is the hundredth.
		assertFalse(game.run("tick 77").contains("Tide DEACTIVATED!"));
		assertTrue(game.run("tick").contains("Tide DEACTIVATED!"), "100 ticks after the press");
		assertFalse(server().turning_the_tide || server().tide_duration);
		game.run("tick");
		assertFalse(MakoModVariables.WorldVariables.get(game.client.level).turning_the_tide);
		game.run("pos 0 0 0");
	}

	@Test
	void otherCharactersGetNoTide() {
		CharacterChoice.choose(game, "Rikki");
		assertFalse(press().contains("Tide"));
		assertFalse(server().turning_the_tide);
	}
}
