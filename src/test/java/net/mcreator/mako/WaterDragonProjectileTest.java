/*
 * Spawns a water dragon near the player and waits up to 30 ticks for its first shot. It checks
 * that the projectile renders as a jelly item. It then waits for the projectile to vanish on
 * hitting the player above the ground and confirms no arrow is left stuck in the player.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.entity.WaterDragonEntityProjectile;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.Entity;

class WaterDragonProjectileTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	static Optional<Entity> shot() {
		return game.server.overworld().entities().stream().filter(e -> e instanceof WaterDragonEntityProjectile).findFirst();
	}

	@Test
	void theDragonShootsJellyThatLeavesNoStuckArrow() {
		game.run("spawn water_dragon 9");
		// The 30-tick cap turns a dragon that never fires into a failed assertion instead of an
		// endless loop.
		for (int i = 0; i < 30 && shot().isEmpty(); i++)
			game.run("tick");
		assertTrue(game.run("entities").contains("mako:waterprojectile"), "the dragon shot");
		assertTrue(game.run("render").contains("Water Projectile: item mako:jelly"));
		Entity shot = shot().get();
		for (int i = 0; i < 10 && !shot.isRemoved(); i++)
			game.run("tick");
		assertTrue(shot.isRemoved() && shot.getY() > 0.5, "it hit the player in the air, not the ground");
		assertEquals(0, game.serverPlayer().getArrowCount());
	}
}
