/*
 * Spawns a speed boat 4 blocks ahead and a water dragon 20 blocks ahead, then checks that the
 * render report names each one's model, its part and box counts, and its texture.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Console;

class EntityRenderersTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
	}

	@Test
	void bothRenderersBuildTheirModelsFromTheRegisteredLayers() {
		game.run("spawn speed_boat 4");
		game.run("spawn water_dragon 20");
		String drawn = game.run("render");
		// The report is passed as the failure message, so a mismatch shows what was actually
		// drawn.
		assertTrue(drawn.contains("Speed Boat: model Modelloadiskpowerboat (18 parts, 47 boxes), texture mako:textures/entities/speedboat.png"), drawn);
		assertTrue(drawn.contains("Water Dragon: model Modelwaterdragonancient (36 parts, 49 boxes), texture mako:textures/entities/waterdragon.png"), drawn);
	}
}
