/*
 * Tests the LEFT key magnet. While the key is held, the world magnet flag is set and synced to the
 * client, and dropped items within 8 blocks in view are pulled towards the player without gravity.
 * Items out of view fall, and releasing the key stops the pull. A character without the power sets
 * the flag but moves nothing.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.Entity;

class PullItemsKeyTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("click Sirena");
		game.run("tick");
	}

	/** A fresh dropped seashell on the ground that far in front of the player. */
	static Entity drop(String distance) {
		// Clearing the shared list makes the dropped seashell the entity at index 0.
		game.server.overworld().shared().entities.clear();
		game.run("look 0 0");
		game.run("drop seashell " + distance);
		return game.server.overworld().shared().entities.get(0);
	}

	@Test
	void leftPullsItemsInViewToThePlayerUntilReleased() {
		Entity item = drop("6");
		game.run("key LEFT press");
		game.run("tick");
		// The magnet flag lives in map variables and is set on the server after one tick.
		assertTrue(MakoModVariables.MapVariables.get(game.server.overworld()).magnet);
		game.run("tick 5");
		assertTrue(MakoModVariables.MapVariables.get(game.client.level).magnet, "synced");
		assertTrue(item.isNoGravity());
		// Starting on the ground 6 blocks out, five pulled ticks bring it closer than 4.5 and lift
		// it above 0.2.
		assertTrue(item.getZ() < 4.5 && item.getY() > 0.2, "flies up towards the player: " + item.position());
		game.run("look 180 0");
		game.run("tick 10");
		assertFalse(item.isNoGravity(), "out of view it falls");
		assertEquals(0, item.getY(), 1e-9);
		// A pitch of 60 looks down at the item, bringing it back into view.
		game.run("look 0 60");
		game.run("tick");
		assertTrue(item.isNoGravity(), "in view again, below the eyes");
		game.run("key LEFT release");
		game.run("tick");
		assertFalse(MakoModVariables.MapVariables.get(game.client.level).magnet);
		Entity next = drop("5");
		game.run("tick 5");
		// A new drop at 5 stays put after release, so the pull ends with the key.
		assertEquals(5, next.getZ(), 1e-9, "no longer pulled");
	}

	@Test
	void itemsBeyondEightBlocksAndOtherCharactersPullNothing() {
		Entity far = drop("9");
		game.run("key LEFT press");
		game.run("tick 5");
		// At 9 blocks the item lies past the 8-block pull range and does not move.
		assertEquals(9, far.getZ(), 1e-9);
		game.run("key LEFT release");
		game.run("/change_character");
		game.run("tick");
		game.run("click Evie");
		game.run("tick");
		Entity near = drop("4");
		game.run("key LEFT press");
		game.run("tick 5");
		// The flag is set whichever character is chosen; only the pull depends on the character.
		assertTrue(MakoModVariables.MapVariables.get(game.server.overworld()).magnet);
		assertEquals(4, near.getZ(), 1e-9, "Evie has no magnet");
		game.run("key LEFT release");
		game.run("tick");
	}
}
