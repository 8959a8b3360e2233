/*
 * Checks the UP key after a character is clicked on the selection screen: pressing it sets the
 * overworld's should_snow flag, and the server applies it only on its next tick, with the client
 * copy following. Releasing the key clears the flag on both sides.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;

class SnowKeyTest {
	@Test
	void upSetsShouldSnowWhileHeldOnServerAndClient() {
		Console game = Console.start();
		game.run("tick");
		game.run("click Emma");
		game.run("key UP press");
		assertFalse(MakoModVariables.WorldVariables.get(game.server.overworld()).should_snow, "the server acts on its tick");
		game.run("tick");
		assertTrue(MakoModVariables.WorldVariables.get(game.server.overworld()).should_snow);
		assertTrue(MakoModVariables.WorldVariables.get(game.client.level).should_snow);
		// A press and a release before the next tick leave the key up, so that tick clears the
		// flag.
		game.run("key UP press");
		game.run("key UP release");
		game.run("tick");
		assertFalse(MakoModVariables.WorldVariables.get(game.server.overworld()).should_snow);
		assertFalse(MakoModVariables.WorldVariables.get(game.client.level).should_snow);
		// The console refuses hold as a key action and answers with its usage text.
		assertTrue(game.run("key UP hold").contains("Usage"));
	}
}
