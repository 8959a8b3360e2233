/*
 * Checks the Waterflow power on the G key in a shared world. With the moon ring, or as Cleo, G
 * sets the player's waterflow flag and places water three blocks ahead at eye height. Scrolling is
 * cancelled and moves that block, and releasing removes it. When another power is picked with K
 * and scroll, G sets leviosa instead.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;

class WaterflowKeyTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
	}

	static MakoModVariables.PlayerVariables vars() {
		return game.serverPlayer().getData(MakoModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Checks the block at eye-height row y = 1, in the x = 0 column the player faces.
	 */
	static boolean water(int z) {
		return game.server.overworld().getBlockState(new BlockPos(0, 1, z)).is(Blocks.WATER);
	}

	@Test
	void moonRingOnWaterflowHoldsWaterThatScrollMovesAndReleaseEnds() {
		CharacterChoice.choose(game, "Nixie");
		game.run("hold moon_ring");
		game.run("key G press");
		game.run("tick");
		assertTrue(vars().waterflow);
		assertFalse(vars().leviosa);
		assertTrue(water(3), "a water block 3 blocks ahead at eye height");
		game.run("tick");
		assertTrue(game.clientPlayer().getData(MakoModVariables.PLAYER_VARIABLES).waterflow);
		// Scrolling 2 moves the block from 3 to 5 blocks ahead on the next tick.
		game.run("scroll 2");
		assertTrue(game.lastScrollCancelled);
		game.run("tick");
		assertTrue(water(5));
		assertFalse(water(3), "the water moved, it did not spread");
		game.run("key G release");
		game.run("tick 2");
		assertFalse(vars().waterflow);
		assertFalse(water(5));
	}

	@Test
	void cleoHoldsWaterEvenWithAMobInViewAndOtherPowersLevitate() {
		game.run("spawn zombie 4");
		Entity zombie = game.server.overworld().shared().entities.get(0);
		CharacterChoice.choose(game, "Cleo");
		game.run("key G press");
		game.run("tick");
		assertTrue(vars().waterflow);
		// The zombie 4 blocks ahead stays at y 0, so nothing lifted it.
		assertEquals(0, zombie.getY(), 1e-9);
		assertTrue(water(3));
		game.run("key G release");
		game.run("tick");
		CharacterChoice.choose(game, "Lyla");
		game.run("hold moon_ring");
		// Scrolling while K is held selects power 1; the later scroll -1 puts power 0 back.
		game.run("key K press");
		game.run("scroll 1");
		game.run("key K release");
		game.run("key G press");
		game.run("tick");
		assertFalse(vars().waterflow, "power 1 is not Waterflow");
		assertTrue(vars().leviosa);
		game.run("key G release");
		game.run("key K press");
		game.run("scroll -1");
		game.run("key K release");
		game.run("tick");
		// Empties the shared entity list so the zombie stays out of later tests.
		game.server.overworld().shared().entities.clear();
	}
}
