/*
 * Checks the Moon Ring's cat transformation end to end through a Console game shared by the class:
 * Nixie is chosen and the ring is held. power holds K, scrolls the given number of steps, releases
 * K and ticks. The test hurts a zombie, reaches the power with the scroll sequence, and turns the
 * zombie into a cat that records the zombie's id and keeps its position. After the cooldown, a
 * second use turns the cat back into a zombie that keeps the earlier health and the cat's
 * position, gets a fresh UUID and has a base scale of 1.4.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;

class CatTransformationPowerTest {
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
		game.run("tick");
	}

	/**
	 * Every overworld entity except players; the spawned mob is the only one, so index 0 is always
	 * that mob.
	 */
	static List<Entity> mobs() {
		return game.server.overworld().entities().stream().filter(e -> !(e instanceof Player)).toList();
	}

	@Test
	void useTurnsAMobIntoACatAndTheCatBackIntoTheMobWithItsData() {
		game.run("look 0 20");
		game.run("spawn zombie 4");
		LivingEntity zombie = (LivingEntity) mobs().get(0);
		UUID uuid = zombie.getUUID();
		game.run("attack zombie");
		power(1);
		game.run("scroll 2");
		game.run("tick");
		power(2);
		game.run("use");
		game.run("tick");
		assertEquals(1, mobs().size());
		Cat cat = assertInstanceOf(Cat.class, mobs().get(0));
		assertEquals("minecraft:zombie", cat.getPersistentData().getStringOr("OriginalMobId", ""));
		assertEquals(zombie.position(), cat.position());
		// Counting from the use, 1 + 39 = 40 ticks have passed, and the ring still refuses; after
		// the 41st tick, the next use works.
		game.run("tick 39");
		game.run("use");
		assertSame(cat, mobs().get(0), "the ring is still cooling down");
		game.run("tick");
		game.run("use");
		game.run("tick");
		LivingEntity back = (LivingEntity) mobs().get(0);
		assertEquals(EntityType.ZOMBIE, back.getType());
		assertNotEquals(uuid, back.getUUID(), "a fresh UUID");
		// The zombie object keeps its last health after it is replaced, so this checks that the
		// damage from the attack survived the round trip.
		assertEquals(zombie.getHealth(), back.getHealth());
		assertTrue(zombie.getHealth() < zombie.getMaxHealth());
		assertEquals(1.4, back.getAttribute(Attributes.SCALE).getBaseValue(), 1e-9);
		assertEquals(cat.position(), back.position());
	}
}
