/*
 * Checks when the player render state asks to hide the legs, from the chosen character, the
 * leggings worn and the world's dragon_hit flag.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.IHideLegsState;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class HideLegsTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
	}

	static boolean hideLegs() {
		// Builds a fresh render state for the client player with partial tick 0 and reads the flag
		// through IHideLegsState, so each call reflects the player's state at that moment.
		return ((IHideLegsState) game.client.getEntityRenderDispatcher().getPlayerRenderer().createRenderState(game.clientPlayer(), 0)).mako$shouldHideLegs();
	}

	static void dragonHit(boolean hit) {
		MakoModVariables.WorldVariables vars = MakoModVariables.WorldVariables.get(game.serverPlayer().level());
		vars.dragon_hit = hit;
		// Marking the variables dirty and ticking syncs the change before hideLegs builds the
		// client-side render state.
		vars.markSyncDirty();
		game.run("tick");
	}

	@Test
	void aChosenCharacterWearingATailHidesTheLegs() {
		CharacterChoice.choose(game, "Emma");
		game.run("equip legs h_20tails_leggings");
		assertTrue(game.run("render player").contains("humanoid state [shouldHideLegs=true]"));
		assertTrue(hideLegs());
	}

	@Test
	void otherLeggingsNoLeggingsDragonHitAndTheHumanCamKeepTheLegs() {
		CharacterChoice.choose(game, "Rikki");
		game.run("equip legs towel");
		assertFalse(hideLegs(), "not in mako:tails");
		// Clearing the slot directly on the client player covers the empty-leggings case without a
		// command.
		game.clientPlayer().setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
		assertFalse(hideLegs());
		// The invisible tail leggings hide the legs too.
		game.run("equip legs h_20tailsinvis_leggings");
		assertTrue(hideLegs());
		dragonHit(true);
		assertFalse(hideLegs(), "dragon_hit");
		dragonHit(false);
		CharacterChoice.choose(game, "Cam");
		assertFalse(hideLegs(), "Cam has no tail");
	}
}
