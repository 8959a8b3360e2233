/*
 * Boots the game through the launcher with a scripted input of twenty ticks and a quit. It then
 * checks that the mod's namespace, player-variable attachment and sync payload are registered and
 * that one player is logged in. The server must have counted exactly 20 ticks, and the command
 * placed after quit must never have run.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.main.Console;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.loading.GameLauncher;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

class StartTest {
	@Test
	void startLoadsTheModLogsInAndPlaysUntilQuit() throws Exception {
		// Each line of the reader is one console command, read in order until quit.
		Console game = GameLauncher.run(new BufferedReader(new StringReader("tick 20\nquit\n/needairtrue\n")));
		assertTrue(ModLoader.namespaces().contains("mako"));
		assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.containsKey(Identifier.parse("mako:player_variables")));
		assertTrue(PayloadRegistrar.REGISTERED.containsKey(MakoModVariables.PlayerVariablesSyncMessage.TYPE));
		assertEquals(1, game.server.getPlayerList().getPlayers().size());
		assertEquals(20, game.server.getTickCount());
		assertFalse(game.serverPlayer().getData(MakoModVariables.PLAYER_VARIABLES).need_air, "a line after quit ran");
	}
}
