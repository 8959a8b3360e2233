/*
 * Checks what worn tail pieces receive on a server tick in a shared session. Each of the four tail
 * sets, worn in all four armor slots, gains binding and vanishing curses. Depth strider 3 goes
 * only on the boots and aqua affinity 1 only on the helmet. Plain armor, the h_20tailsinvis
 * leggings and tail pieces held in either hand stay unchanged.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;
import net.minecraft.world.entity.EquipmentSlot;

class TailArmorEnchantTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	/**
	 * Gives the stack's text, such as 1 minecraft:iron_helmet, so assertions can match on the item
	 * id and its enchantment entries.
	 */
	static String worn(EquipmentSlot slot) {
		return game.serverPlayer().getItemBySlot(slot).toString();
	}

	@Test
	void everyTailPieceGetsTheCursesAndItsSlotsWaterEnchantment() {
		for (String set : new String[] { "h_20tails", "mermaidtails", "makomermantails", "bellatails" }) {
			game.run("equip head " + set + "_helmet");
			game.run("equip chest " + set + "_chestplate");
			game.run("equip legs " + set + "_leggings");
			game.run("equip feet " + set + "_boots");
			game.run("tick");
			for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
				assertTrue(worn(slot).contains("mako:" + set + "_"), worn(slot));
				assertTrue(worn(slot).contains("minecraft:binding_curse=1") && worn(slot).contains("minecraft:vanishing_curse=1"), worn(slot));
				// Comparing two booleans makes the enchantment required on its own slot and
				// forbidden on every other slot.
				assertEquals(slot == EquipmentSlot.FEET, worn(slot).contains("minecraft:depth_strider=3"), worn(slot));
				assertEquals(slot == EquipmentSlot.HEAD, worn(slot).contains("minecraft:aqua_affinity=1"), worn(slot));
			}
		}
	}

	@Test
	void otherItemsAndTheHandsGetNothing() {
		game.run("equip head iron_helmet");
		game.run("equip legs h_20tailsinvis_leggings");
		game.run("hold h_20tails_boots");
		game.run("offhand mermaidtails_helmet");
		// After two ticks the stacks must still equal their bare text exactly, which proves no
		// enchantment was added.
		game.run("tick 2");
		assertEquals("1 minecraft:iron_helmet", worn(EquipmentSlot.HEAD));
		assertEquals("1 mako:h_20tailsinvis_leggings", worn(EquipmentSlot.LEGS));
		assertEquals("1 mako:h_20tails_boots", worn(EquipmentSlot.MAINHAND));
		assertEquals("1 mako:mermaidtails_helmet", worn(EquipmentSlot.OFFHAND));
	}
}
