/*
 * Selects the size power with one scroll step while K is held on the moon ring. It then checks
 * that scrolling at a mob in view and in reach changes the mob's scale attribute within limits,
 * and that otherwise the scroll goes to the hotbar.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

class MobSizePowerTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("click Nixie");
		game.run("tick");
		game.run("hold moon_ring");
		game.run("key K press");
		game.run("scroll 1");
		game.run("key K release");
		game.run("tick");
	}

	static double scale(LivingEntity mob) {
		return mob.getAttribute(Attributes.SCALE).getBaseValue();
	}

	@Test
	void scrollOverAMobInViewResizesItWithinTheLimitsElseTheHotbarScrolls() {
		game.run("spawn zombie 14");
		// The newly spawned zombie is the last entity in the overworld list.
		LivingEntity zombie = (LivingEntity) game.server.overworld().entities().get(game.server.overworld().entities().size() - 1);
		game.run("scroll 2");
		assertTrue(game.lastScrollCancelled);
		assertEquals(1.0, scale(zombie), "the server acts on the payload on its tick");
		game.run("tick");
		// Two steps take 1.0 to 1.4, so each step is 0.2.
		assertEquals(1.4, scale(zombie), 1e-9);
		game.run("scroll 100");
		game.run("tick");
		// 100 steps clamp at the maximum 5.0, and −100 steps clamp at the minimum 0.2.
		assertEquals(5.0, scale(zombie));
		game.run("scroll -100");
		game.run("tick");
		assertEquals(0.2, scale(zombie));
		game.run("look 90 0");
		game.run("scroll 2");
		assertFalse(game.lastScrollCancelled, "no mob in view");
		game.run("look 0 0");
		// Stepping back 2 blocks puts the zombie 16 blocks away, past the reach.
		game.run("pos 0 0 -2");
		game.run("scroll 2");
		assertFalse(game.lastScrollCancelled, "16 blocks away is out of reach");
		game.run("tick");
		// Neither rejected scroll changed the scale, so it stays at 0.2.
		assertEquals(0.2, scale(zombie));
	}
}
