/*
 * Checks the moon ring power that duplicates the dropped item the player looks at. It costs three
 * levels unless in creative, has a 600-tick cooldown, and does nothing when no item is in view.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;
import net.minecraft.world.entity.item.ItemEntity;

class ItemDuplicationPowerTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("click Nixie");
		game.run("tick");
		game.run("hold moon_ring");
		// Holding K while scrolling twice steps the selected power from 0 to 2, and the tests rely
		// on that power.
		game.run("key K press");
		game.run("scroll 1");
		game.run("scroll 1");
		game.run("key K release");
		game.run("tick");
	}

	static long items() {
		// Counts item entities in the server overworld, so each successful duplication adds
		// exactly one.
		return game.server.overworld().entities().stream().filter(e -> e instanceof ItemEntity).count();
	}

	@Test
	void useOnADroppedItemCopiesItForThreeLevelsOnceEvery600Ticks() {
		game.run("look 0 25");
		game.run("drop seashell 3");
		assertTrue(game.run("use").contains("You need 3 XP Levels for this power!"));
		assertEquals(1, items());
		// After this, one use drops the level to 4 and a later use to 1, three levels each time.
		game.run("xp 7");
		assertTrue(game.run("use").contains("Successfully duplicated!"));
		assertEquals(2, items());
		assertEquals(4, game.serverPlayer().experienceLevel);
		// 599 ticks is one short of the cooldown, and the single extra tick below allows the next
		// use.
		game.run("tick 599");
		assertFalse(game.run("use").contains("duplicated"), "still cooling down");
		assertEquals(2, items());
		game.run("tick");
		game.run("use");
		assertEquals(3, items());
		assertEquals(1, game.serverPlayer().experienceLevel);
		game.run("tick 600");
		game.run("gamemode creative");
		assertTrue(game.run("use").contains("Successfully duplicated!"), "creative needs no levels");
		assertEquals(1, game.serverPlayer().experienceLevel);
		assertEquals(4, items());
		game.run("tick 600");
		game.run("look 0 -30");
		game.run("use");
		assertEquals(4, items(), "nothing in view");
	}
}
