/*
 * Checks work done on server world ticks, in a fixed order within one session. The mako_config
 * #mod_active score is put back to 20. The mermaid or merman tag follows the chosen character, and
 * the mako_chamber mod_open score shows whether a merman is online. A held moon crystal near the
 * moon door sets its timer to 1200 on the hundredth tick. Evie gets the mermaid tag only with the
 * waterpower advancement, and a dragon hit clears both tags.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WorldTickTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
	}

	static Set<String> tags() {
		return game.serverPlayer().entityTags();
	}

	@Test
	@Order(1)
	void worldTickKeepsTheScoresAndTheMermaidTags() {
		game.run("score mako_config");
		game.run("score mako_config #mod_active 0");
		game.run("tick");
		assertTrue(game.run("score mako_config #mod_active").contains("= 20"));
		game.run("score mako_chamber");
		game.run("click Zac");
		game.run("tick");
		assertTrue(tags().contains("mako_merman"));
		game.run("tick");
		assertTrue(game.run("score mako_chamber mod_open").contains("= 1"), "a merman is online");
		CharacterChoice.choose(game, "Nixie");
		assertEquals(Set.of("mako_mermaid"), tags());
		game.run("tick");
		assertTrue(game.run("score mako_chamber mod_open").contains("= 0"));
		game.run("score mako_moondoor");
		game.run("score mako_moondoor near_moonstone_door 20");
		game.run("hold moon_crystal");
		game.run("tick 99");
		assertTrue(game.run("score mako_moondoor timer").contains("= 0"));
		game.run("tick");
		assertTrue(game.run("score mako_moondoor timer").contains("= 1200"));
	}

	@Test
	@Order(2)
	void evieNeedsTheWaterPowerAdvancementAndTheDragonsHitClearsBothTags() {
		CharacterChoice.choose(game, "Evie");
		assertFalse(tags().contains("mako_mermaid"));
		game.run("advancement mako:waterpower");
		game.run("tick");
		assertTrue(tags().contains("mako_mermaid"));
		CharacterChoice.choose(game, "Zac");
		assertEquals(Set.of("mako_merman"), tags());
		// The flag is set directly on the server's world variables, and the next tick clears both
		// tags.
		MakoModVariables.WorldVariables.get(game.serverPlayer().level()).dragon_hit = true;
		game.run("tick");
		assertTrue(tags().isEmpty());
	}
}
