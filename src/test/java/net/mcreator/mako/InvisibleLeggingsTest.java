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
	}

	@BeforeEach
	void noCharacter() {
		vars.if_cleo = vars.if_zac = vars.if_bella = vars.invis = false;
	}

	static Item legs() {
		return game.serverPlayer().getItemBySlot(EquipmentSlot.LEGS).getItem();
	}

	static void invis(boolean on) {
		vars.invis = on;
		vars.markSyncDirty();
		game.run("tick");
	}

	@Test
	void theCharactersTailTurnsInvisibleAndBack() {
		vars.if_cleo = true;
		game.run("equip legs h_20tails_leggings");
		invis(true);
		assertSame(MakoModItems.H_20TAILSINVIS_LEGGINGS.get(), legs());
		invis(false);
		assertSame(MakoModItems.H_20TAILS_LEGGINGS.get(), legs());
	}

	@Test
	void anotherCharactersTailStaysAndTheNewCharactersTailComesBack() {
		vars.if_zac = true;
		game.run("equip legs bellatails_leggings");
		invis(true);
		assertSame(MakoModItems.BELLATAILS_LEGGINGS.get(), legs(), "not Zac's tail");
		game.run("equip legs makomermantails_leggings");
		game.run("tick");
		assertSame(MakoModItems.H_20TAILSINVIS_LEGGINGS.get(), legs());
		vars.if_zac = false;
		vars.if_bella = true;
		invis(false);
		assertSame(MakoModItems.BELLATAILS_LEGGINGS.get(), legs(), "the tail of the character chosen now");
	}
}
