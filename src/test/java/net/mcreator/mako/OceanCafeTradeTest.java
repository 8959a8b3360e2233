/*
 * Clicks each cafe trade button and checks that the server opens a merchant menu with that
 * merchant's number of offers. The client must show the merchant's title, portrait and trades, and
 * the cafe must come back on the tick after the merchant screen closes. A trade message sent from
 * the server to the client opens nothing on either side.
 */
package net.mcreator.mako;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mako.client.gui.OceanCafeScreen;
import net.mcreator.mako.network.OceanCafeTradeMessage;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.main.Console;
import net.minecraft.world.inventory.MerchantMenu;
import net.neoforged.neoforge.network.PacketDistributor;

/** Job 4: the cafe's trade buttons open each merchant's menu on the server, then the cafe returns. */
class OceanCafeTradeTest {
	static Console game;

	@BeforeAll
	static void start() {
		game = Console.start();
		game.run("tick");
		game.run("esc"); // no character chosen: the selection screen is closed unchosen
		game.run("hold oceancafemenu");
		game.run("use");
		// Using the menu once and skipping the cutscene marks it watched, so later uses open the
		// cafe directly.
		game.run("click Skip Cutscene ⏭");
	}

	static void openCafe() {
		// Closing any screen first makes the use open a fresh cafe.
		game.client.setScreen(null);
		game.run("use");
		assertInstanceOf(OceanCafeScreen.class, game.client.screen);
	}

	@Test
	void eachTradeButtonOpensThatMerchantWithItsOffersAndPortraitThenTheCafeReturns() {
		openCafe();
		// Each row holds the button name, the expected number of offers and the portrait file
		// name.
		String[][] merchants = { { "David", "4", "david" }, { "Carly", "2", "carly" }, { "Cam", "1", "cam" }, { "Evie", "1", "evie" } };
		for (String[] merchant : merchants) {
			game.run("click Trade with " + merchant[0]);
			// The click alone does not open the merchant; the tick lets the server open the menu
			// and the client receive it.
			game.run("tick");
			MerchantScreen screen = assertInstanceOf(MerchantScreen.class, game.client.screen);
			assertEquals(merchant[0], screen.getTitle().getString());
			MerchantMenu menu = assertInstanceOf(MerchantMenu.class, game.serverPlayer().containerMenu);
			assertEquals(Integer.parseInt(merchant[1]), menu.getOffers().size());
			assertEquals(Integer.parseInt(merchant[1]), screen.getMenu().getOffers().size(), "the client got the offers");
			String shown = game.run("screen");
			// The portrait is found by the texture path built from the row's third column.
			assertTrue(shown.contains("blit mako:textures/screens/" + merchant[2] + "_portrait.png -28,47..52,127"), merchant[0]);
			if (merchant[0].equals("Cam"))
				assertTrue(shown.contains("\"5 mako:seashell → 1 minecraft:fishing_rod\""));
			if (merchant[0].equals("Evie"))
				assertTrue(shown.contains("\"10 mako:seashell → 1 mako:towel\""));
			game.run("esc");
			// Escape leaves no screen at all; the cafe returns only on the next tick.
			assertNull(game.client.screen);
			game.run("tick");
			assertInstanceOf(OceanCafeScreen.class, game.client.screen, "back in the cafe after " + merchant[0]);
		}
	}

	@Test
	void aTradeMessageFromTheServerSideOpensNothing() {
		game.client.setScreen(null);
		game.run("tick");
		// Message index 0 is sent from the server to the client, and the test checks that this
		// direction opens no menu.
		PacketDistributor.sendToPlayer(game.serverPlayer(), new OceanCafeTradeMessage(0));
		game.run("tick");
		assertNull(game.client.screen);
		assertNull(game.serverPlayer().containerMenu);
	}
}
