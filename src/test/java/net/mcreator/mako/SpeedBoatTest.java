/*
 * Exercises the speed boat in a session shared by both tests. Each test lays a strip of source
 * water and spawns a boat ahead of the player. A seated rider looking forward is pushed along the
 * look while in water. Nothing is added on land, without a rider, or at a speed of 0.01. Each
 * boatOnWater call uses its own x column so boats from earlier calls stay out of the way.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.init.MakoModEntities;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.Entity;

class SpeedBoatTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	/** Source water along z from 0 to 8 in the column x = 0, and a boat 2 blocks ahead of the player. */
	static Entity boatOnWater(int x) {
		for (int z = 0; z <= 8; z++)
			game.run("setblock " + x + " 0 " + z + " water");
		game.run("pos " + x + ".5 0 0.5");
		// Yaw 0 faces +z, straight down the water strip.
		game.run("look 0 40");
		assertTrue(game.run("spawn speed_boat").contains("mako:speed_boat"));
		// The boat is picked by its x, the column centre x + 0.5, so boats spawned in other
		// columns are skipped.
		return game.server.overworld().entities().stream().filter(e -> e.getType() == MakoModEntities.SPEED_BOAT.get() && e.getX() == x + 0.5).findFirst().orElseThrow();
	}

	@Test
	void theRiderIsBoostedAlongTheLookInSourceWaterAndNotOnLand() {
		Entity boat = boatOnWater(0);
		assertTrue(game.run("use").contains("Dev uses mako:speed_boat"));
		assertSame(boat, game.serverPlayer().getVehicle());
		game.run("look 0 0");
		game.run("move 1");
		game.run("tick 5");
		// paddling alone in water tops out below 0.08 a tick; the boost of 0.15 a tick goes far past it
		assertTrue(boat.getDeltaMovement().z > 0.3, "boosted: " + boat.getDeltaMovement());
		assertEquals(0, boat.getDeltaMovement().x, 1e-9, "along the look (yaw 0 is +z)");
		assertEquals(boat.getZ(), game.serverPlayer().getZ(), 1e-9, "the rider goes along");
		game.run("move 0");
		// Ticks until the boat reaches z = 9, the first block past the water, capped at 20 ticks
		// so a stalled boat fails the next assertion instead of looping forever.
		for (int i = 0; i < 20 && boat.getZ() < 9; i++)
			game.run("tick");
		assertTrue(boat.getZ() >= 9, "left the water");
		// The z speed one tick after leaving the water must fall, which shows the push only
		// happens in water.
		double onLand = boat.getDeltaMovement().z;
		game.run("tick");
		assertTrue(boat.getDeltaMovement().z < onLand, "out of water nothing is added");
	}

	@Test
	void noBoostWithoutARiderOrAtASpeedOf001OrLess() {
		Entity boat = boatOnWater(5);
		// With no rider, a speed set by hand may only decay over a tick.
		boat.setDeltaMovement(0, 0, 0.5);
		game.run("tick");
		assertTrue(boat.getDeltaMovement().z < 0.5, "no rider: " + boat.getDeltaMovement());
		Entity crawling = boatOnWater(10);
		game.run("use");
		assertSame(crawling, game.serverPlayer().getVehicle());
		game.run("look 0 0");
		// 0.01 sits on the no-boost bound, so even with a rider the speed must drop.
		crawling.setDeltaMovement(0, 0, 0.01);
		game.run("tick");
		assertTrue(crawling.getDeltaMovement().z < 0.01, "speed 0.01: " + crawling.getDeltaMovement());
	}
}
