/*
 * Tests towel drying in a shared session. Holding use with the towel advances a persistent dry
 * timer on the server and fills an aqua HUD bar. At 100 ticks the tail leggings come off,
 * mermaid's cold ends, the world's should_moon_water flag clears and syncs, and the use stops.
 * Letting go freezes the timer until a watchdog zeroes it, then the HUD text fades and a new use
 * counts from zero.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.init.MakoModItems;
import net.mcreator.mako.init.MakoModMobEffects;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Items;

class TowelDryingTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	/** Width of the aqua progress fill (8 high, wider than a border line) the HUD drew; 0 if none. */
	static int barFill(String hud) {
		int width = 0;
		// Groups 1 to 4 are x1, y1, x2 and y2 of an aqua fill of any alpha. A height of 8 and a
		// width above 1 pick the bar's fill over its 1 px border lines, so fill 10,20..60,28 gives
		// 50.
		Matcher m = Pattern.compile("fill .*?(-?\\d+),(-?\\d+)\\.\\.(-?\\d+),(-?\\d+) #..00E5FF").matcher(hud);
		while (m.find())
			if (Integer.parseInt(m.group(4)) - Integer.parseInt(m.group(2)) == 8 && Integer.parseInt(m.group(3)) - Integer.parseInt(m.group(1)) > 1)
				width = Math.max(width, Integer.parseInt(m.group(3)) - Integer.parseInt(m.group(1)));
		return width;
	}

	static double timer() {
		// The server-side timer tag, read as 0 when it is absent.
		return game.serverPlayer().getPersistentData().getDoubleOr(DryingHelper.DRY_TIMER_TAG, 0);
	}

	@Test
	void holdingTheTowel100TicksTakesTheTailOffAndEndsTheCold() {
		MakoModVariables.WorldVariables vars = MakoModVariables.WorldVariables.get(game.server.overworld());
		vars.should_moon_water = true;
		vars.markSyncDirty();
		game.run("equip legs h_20tails_leggings");
		game.run("equip head iron_helmet");
		game.serverPlayer().addEffect(new MobEffectInstance(MakoModMobEffects.MERMAIDSCOLD, 600));
		game.run("hold towel");
		// With hold, the use keeps going after its 30 ticks, so the later ticks keep drying.
		game.run("use 30 hold");
		String hud = game.run("hud");
		assertTrue(hud.contains("Drying..."), hud);
		int early = barFill(hud);
		game.run("tick 40");
		assertTrue(barFill(game.run("hud")) > early, "the bar fills with the use");
		game.run("tick 29");
		// 30 use ticks plus 40 plus 29 make 99, one short of the 100 that removes the tail.
		assertEquals(99, timer());
		assertSame(MakoModItems.H_20TAILS_LEGGINGS.get(), game.serverPlayer().getItemBySlot(EquipmentSlot.LEGS).getItem());
		game.run("tick");
		assertTrue(game.serverPlayer().getItemBySlot(EquipmentSlot.LEGS).isEmpty(), "the tail is off");
		assertSame(Items.IRON_HELMET, game.serverPlayer().getItemBySlot(EquipmentSlot.HEAD).getItem(), "other armor stays");
		assertFalse(game.serverPlayer().hasEffect(MakoModMobEffects.MERMAIDSCOLD));
		assertFalse(vars.should_moon_water);
		assertEquals(0, timer());
		assertFalse(game.clientPlayer().isUsingItem(), "the use ends with the drying");
		game.run("tick");
		assertFalse(MakoModVariables.WorldVariables.get(game.client.level).should_moon_water, "synced to the client");
	}

	@Test
	void lettingGoResetsTheTimerAndTheBarFades() {
		game.run("release");
		game.run("tick 3");
		game.run("hold towel");
		// Without hold, the use stops after 40 ticks and leaves the timer at 40.
		game.run("use 40");
		assertEquals(40, timer());
		assertTrue(game.run("hud").contains("Drying..."), "the server still counts it as drying");
		game.run("tick 2");
		assertEquals(40, timer(), "the watchdog waits two ticks");
		game.run("tick");
		assertEquals(0, timer());
		assertFalse(game.serverPlayer().getPersistentData().getBooleanOr(DryingHelper.IS_DRYING_TAG, true));
		String hud = "";
		// Eight HUD frames give the fade time to finish.
		for (int i = 0; i < 8; i++)
			hud = game.run("hud");
		assertFalse(hud.contains("Drying..."), "faded out");
		game.run("equip legs mermaidtails_leggings");
		game.run("use 60");
		// 40 carried over plus these 60 would have reached 100, so the leggings staying on proves
		// the count restarted at 0.
		assertFalse(game.serverPlayer().getItemBySlot(EquipmentSlot.LEGS).isEmpty(), "the count starts again from 0");
	}
}
