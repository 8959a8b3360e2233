/*
 * Exercises the R key, which swaps a character's tail leggings for the invisible tail leggings
 * with infinite invisibility, and back again. It also checks the world invis flag that drives the
 * swap. World variables are shared by every test, so each test starts with all character flags and
 * invis cleared.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.init.MakoModItems;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

class InvisibleLeggingsTest {
	static Console game;
	static MakoModVariables.WorldVariables vars;

	@BeforeAll
	static void start() {
		game = Console.start();
		vars = MakoModVariables.WorldVariables.get(game.server.overworld());
		game.run("tick");
		// Escape closes the screen shown after the first tick, so no character is chosen until a
		// test picks one.
		game.run("esc");
	}

	@BeforeEach
	void noCharacter() {
		vars.if_nixie = vars.if_cleo = vars.if_zac = vars.if_bella = vars.invis = false;
	}

	static Item legs() {
		return game.serverPlayer().getItemBySlot(EquipmentSlot.LEGS).getItem();
	}

	/**
	 * Setting invis directly, marking it dirty and ticking drives the swap without the key. Tests
	 * can then control which character flag is set at that moment.
	 */
	static void invis(boolean on) {
		vars.invis = on;
		vars.markSyncDirty();
		game.run("tick");
	}

	/**
	 * Both key events come before the two ticks, so the effect list is read after the press has
	 * been handled.
	 */
	static String pressR() {
		game.run("key R press");
		game.run("key R release");
		game.run("tick 2");
		return game.run("effects");
	}

	@Test
	void rTurnsAMakoCharactersTailInvisibleAndBack() {
		CharacterChoice.choose(game, "Nixie");
		game.run("equip legs mermaidtails_leggings");
		assertTrue(pressR().contains("minecraft:invisibility level 1, infinite"));
		assertSame(MakoModItems.H_20TAILSINVIS_LEGGINGS.get(), legs());
		assertFalse(pressR().contains("invisibility"));
		assertSame(MakoModItems.MERMAIDTAILS_LEGGINGS.get(), legs());
	}

	@Test
	void rDoesNothingForAnH2OCharacter() {
		CharacterChoice.choose(game, "Cleo");
		game.run("equip legs h_20tails_leggings");
		assertFalse(pressR().contains("invisibility"));
		assertFalse(vars.invis);
		assertSame(MakoModItems.H_20TAILS_LEGGINGS.get(), legs());
	}

	@Test
	void anotherCharactersTailStaysAndTheNewCharactersTailComesBack() {
		vars.if_zac = true;
		game.run("equip legs bellatails_leggings");
		invis(true);
		// With invis on, leggings belonging to a character other than the chosen one stay in
		// place.
		assertSame(MakoModItems.BELLATAILS_LEGGINGS.get(), legs(), "not Zac's tail");
		game.run("equip legs makomermantails_leggings");
		game.run("tick");
		// Equipping the chosen character's tail while invis is already on swaps it on the next
		// tick.
		assertSame(MakoModItems.H_20TAILSINVIS_LEGGINGS.get(), legs());
		vars.if_zac = false;
		vars.if_bella = true;
		invis(false);
		// Turning invis off restores the tail of whichever character flag is set now, not the tail
		// that was swapped out.
		assertSame(MakoModItems.BELLATAILS_LEGGINGS.get(), legs(), "the tail of the character chosen now");
	}
}
