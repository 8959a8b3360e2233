/*
 * Checks the needairtrue and needairfalse commands, which set the player's need_air variable on
 * the server. The client copy changes on the next tick. The tests also check how need_air and the
 * character flag decide water breathing while in water.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.world.effect.MobEffects;

class NeedAirCommandTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	static boolean needAir(net.minecraft.world.entity.Entity player) {
		return player.getData(MakoModVariables.PLAYER_VARIABLES).need_air;
	}

	@Test
	void commandsChangeNeedAirOnTheServerAndTheClient() {
		game.run("/needairtrue");
		assertTrue(needAir(game.serverPlayer()));
		// The client copy lags until a tick syncs it.
		assertFalse(needAir(game.clientPlayer()));
		game.run("tick");
		assertTrue(needAir(game.clientPlayer()));
		game.run("/needairfalse");
		game.run("tick");
		assertFalse(needAir(game.serverPlayer()));
		assertFalse(needAir(game.clientPlayer()));
	}

	@Test
	void unknownCommandPrintsTheErrorAndChangesNothing() {
		boolean before = needAir(game.serverPlayer());
		// An incomplete command name fails to parse and leaves need_air as it was.
		assertTrue(game.run("/needair").contains("Unknown or incomplete command"));
		assertEquals(before, needAir(game.serverPlayer()));
	}

	@Test
	void withoutNeedAirACharacterBreathesWaterOnlyWhileInWater() {
		game.run("/needairfalse");
		game.run("tick");
		assertFalse(game.serverPlayer().hasEffect(MobEffects.WATER_BREATHING), "no character chosen");
		// Setting if_cleo directly counts as a chosen character without going through the
		// selection screen.
		MakoModVariables.WorldVariables.get(game.serverPlayer().level()).if_cleo = true;
		game.run("water on");
		game.run("tick");
		// In water the effect is given with a 40-tick duration.
		assertEquals(40, game.serverPlayer().getEffect(MobEffects.WATER_BREATHING).getDuration());
		game.run("water off");
		// Out of water, 40 ticks let the last effect run out.
		game.run("tick 40");
		assertFalse(game.serverPlayer().hasEffect(MobEffects.WATER_BREATHING));
		game.run("/needairtrue");
		game.run("water on");
		game.run("tick");
		assertFalse(game.serverPlayer().hasEffect(MobEffects.WATER_BREATHING), "need_air without breath_air gives nothing");
		// The flag and the water are reset because the class's tests share one game instance.
		MakoModVariables.WorldVariables.get(game.serverPlayer().level()).if_cleo = false;
		game.run("water off");
	}
}
