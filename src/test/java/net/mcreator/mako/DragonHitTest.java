/*
 * Checks the water dragon's effect on the world flag dragon_hit. dragonAttacks resets the player
 * to 20 health, spawns a dragon 3 blocks ahead and ticks until the player is hurt. After each
 * test, every dragon is removed, both world flags are cleared and marked for sync, and the game
 * ticks so that the client sees the reset. One test expects the hit to set dragon_hit, sync it and
 * warn on the HUD; the other expects no flag while turning_the_tide is set.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.init.MakoModEntities;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;

class DragonHitTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	static MakoModVariables.WorldVariables server() {
		return MakoModVariables.WorldVariables.get(game.server.overworld());
	}

	/** A dragon 3 blocks ahead walks up and bites; ticks until the player has been hurt by it. */
	static void dragonAttacks() {
		game.serverPlayer().setHealth(20);
		game.run("spawn water_dragon 3");
		// At most 10 ticks; the loop stops at the first tick on which health falls below 20.
		for (int i = 0; i < 10 && game.serverPlayer().getHealth() == 20; i++)
			game.run("tick");
		assertTrue(game.serverPlayer().getHealth() < 20, "the dragon hit the player");
	}

	@AfterEach
	void removeDragons() {
		game.server.overworld().entities().stream().filter(e -> e.getType() == MakoModEntities.WATER_DRAGON.get()).forEach(e -> e.discard());
		game.run("tick");
		server().dragon_hit = false;
		server().turning_the_tide = false;
		server().markSyncDirty();
		game.run("tick");
	}

	@Test
	void theDragonsHitSetsDragonHitAndTheHudWarnsOnTheNextClientTick() {
		assertFalse(game.run("hud").contains("Dragon Breath!"));
		dragonAttacks();
		assertTrue(server().dragon_hit);
		assertTrue(MakoModVariables.WorldVariables.get(game.client.level).dragon_hit, "synced to the client");
		assertTrue(game.run("hud").contains("Dragon Breath! You are no longer a mermaid!"));
	}

	@Test
	void whileTheTideIsTurnedTheHitDoesNotSetDragonHit() {
		server().turning_the_tide = true;
		dragonAttacks();
		assertFalse(server().dragon_hit);
	}
}
