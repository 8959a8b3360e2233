/*
 * Checks the water dragon's own boss bar in a shared session. A dragon spawned with 100 health
 * gets a textured bar and a coloured name instead of the plain bar, and the bar's width follows
 * its health. Several dragons stack their bars downward, a removed or killed dragon takes its bar
 * away, and other bosses keep the plain bar.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.init.MakoModEntities;
import net.minecraft.client.main.Console;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.LivingEntity;

class WaterDragonBossBarTest {
	/**
	 * Prefix of the dragon bar's draw line; the assertions append its x1,y1..x2,y2 box.
	 */
	static final String BAR = "blit mako:textures/gui/water_dragon_boss_bar.png ";
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	static LivingEntity spawnDragon() {
		game.run("spawn water_dragon 20");
		// reduce keeps the last living dragon in the entity list.
		return (LivingEntity) game.server.overworld().entities().stream().filter(e -> e.getType() == MakoModEntities.WATER_DRAGON.get() && e.isAlive()).reduce((a, b) -> b).orElseThrow();
	}

	@Test
	void theDragonHas100HealthAndItsOwnBarFollowsItsHealthWhileAnotherBossKeepsThePlainBar() {
		LivingEntity dragon = spawnDragon();
		assertEquals(100, dragon.getHealth());
		String hud = game.run("hud");
		assertTrue(hud.contains(BAR + "100,12..300,72"), hud);
		assertTrue(hud.contains("\"Water Dragon\" at 164,2 #FF00E5FF"), hud);
		assertFalse(hud.contains("minecraft:boss_bar"), "the plain bar is not drawn for the dragon");
		game.run("attack water_dragon");
		game.run("tick");
		assertEquals(99, dragon.getHealth());
		// One hit leaves 99 of 100 health, and 99% of the 200 px width is 198, so the box ends at
		// 100 + 198 = 298.
		assertTrue(game.run("hud").contains(BAR + "100,12..298,72"), "the fill is 99% of 200");
		ServerBossEvent other = new ServerBossEvent(Component.literal("Wither"), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);
		other.addPlayer(game.serverPlayer());
		hud = game.run("hud");
		assertTrue(hud.contains("blit minecraft:boss_bar/purple_progress 109,31..291,36"), hud);
		assertTrue(hud.contains("\"Wither\" at 182,22"), hud);
		other.removePlayer(game.serverPlayer());
		dragon.discard();
		game.run("tick");
	}

	@Test
	void twoDragonsStackEveryFrameAndADeadDragonTakesItsBarAlong() {
		LivingEntity first = spawnDragon(), second = spawnDragon();
		for (int frame = 0; frame < 2; frame++) {
			String hud = game.run("hud");
			// The second bar sits 74 px lower, from y 12 to y 86, and two frames are checked so
			// neither bar goes missing or doubles on a later draw.
			assertTrue(hud.contains(BAR + "100,12..300,72") && hud.contains(BAR + "100,86..300,146"), hud);
		}
		first.discard();
		game.run("tick");
		String hud = game.run("hud");
		assertTrue(hud.contains(BAR + "100,12..300,72") && !hud.contains(BAR + "100,86"), hud);
		second.setHealth(1);
		game.run("attack water_dragon");
		game.run("tick");
		assertFalse(game.run("hud").contains("Water Dragon"));
	}
}
