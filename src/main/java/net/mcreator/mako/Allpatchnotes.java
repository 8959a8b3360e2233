/*
 * Holds the mod's patch-note text as a static table with one row per release, next to event-bus
 * hooks for common setup, client setup and server start. The three handlers have empty bodies, so
 * loading this class registers listeners but changes no game state. The only data it supplies is
 * VERSIONS, a public constant that other code can read row by row.
 */
package net.mcreator.mako;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber
public class Allpatchnotes {
	
    /**
     * Receives the common setup event during mod loading; with an empty body the event passes
     * through with no effect.
     */
    @SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

    

	/**
	 * This nested private subscriber carries its own annotation, so it is registered separately
	 * from the outer class; its single handler is also empty.
	 */
	@EventBusSubscriber
	
	private static class AllpatchnotesForgeBusEvents {
		/**
		 * Called when a server begins starting; nothing is done here.
		 */
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}
	}

	/**
	 * Receives the client-only setup event and performs no client initialisation.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		
	}
	/**
	 * Each inner array is one release: index 0 holds the version string, index 1 a date string,
	 * and every later index one line of text. Row length therefore varies, and the shortest rows
	 * have three entries. Rows run from newest to oldest, so VERSIONS[0] is the latest release and
	 * the last row is the oldest. Lines that start with spaces, such as the two under the panorama
	 * entry of 2.3.0, continue the entry before them and are padded to line up under its text.
	 * Some rows open with a bare "Changes:" heading, while others begin straight away with a
	 * prefix such as "Fix:" or "UI:".
	 */
	public static final String[][] VERSIONS = {
			{ "2.3.1", "17. July 2026", "Changes:", "- Some serverfixes ", "- Moon Ring size change should work again" },
			{ "2.3.0", "16. July 2026", "Changes:", "- Wiki Button is now always accessible and you can use /wiki ",
					"- Updated the Menu Panorama Screen to Mako Island", "  As the new Update centers around optional connection", "  between mod and map!",
					"- Multiplayer should now be fixed and playable",
					"- Added new Moon Ring powers to open Doors on the Mako Map", 
					"- To open the merman chamber just hold the Moon Crystal",
					"- As this Update focuses on map connection its recommended",
					"  To play on it, but everything should work fine without it too!" },
					
			{ "2.2.9", "05. July 2026", "Changes:", "- Update to Neoforge 26.1"},
			{ "2.2.8", "27. May 2026", "Changes:", "- Hot fix for Gesture Detection"},
			{ "2.2.7", "09. May 2026", "Changes:", "- You now can breathe infinitely long underwater (need_air is false by default)",
					"- Armor removed from creative tab",  "- Moon Stone now only generates in moon pool, not beaufort, baltic sea", "- Mobs cant be suffocated with Leviation power"},
			{ "2.2.6", "03. May 2026", "UI: Ocean Cafe Intro Cutscene added", "UI: Skip and Replay buttons for cutscenes",
					"UI: New Info Button with Wiki etc.", "GUI: Themed Buttons, Patch Notes, More Splash Texts,", "     New Advancements Screen",
					"GUI: Improved change character screen", "Loadingscreen: Added Mako Island Themed Loading Screen",
					"Recipes: The H2O Intro Block now requires: Glas Dolphin,",
					"         Broken Glas Dolphin, Seahorsepowder, Coconut", "         Smoothie, Arctic Sea Lavender, Moon Crystal,",
					"         Moon Water Bucket, Moon Crystal Necklace and",
					"         Arctic Marshmallow", "Languages: Added german (de_de)", "Structures: The Moon Pool spwans now",
					"          (beaches, rare, underground)", "Fixes: Moon Water now triggers transformation",
					"item changes: Ocean Cafe Menu: Right click to trade items" },
			{ "2.2.5", "26. Apr. 2026", "Drying: Towel - Hold right-click for 5s to dry", "Drying: Powers - Hold right arrow for 5s to dry",
					"Commands: Added gesture testing commands (/gesture)", "Moon Ring: Completely overhauled power selection",
					"Powers: Added Duplication and Cat Transformation", "World: Seashells added to suspicious sand loot",
					"Water Dragon: Health increased to 100", "Water Dragon: Custom pixel-art boss bar added",
					"Trident: New look, shoots beam, detects mermaids", "UI: New Moon Ring HUD and Towel Drying HUD",
					"UI: Character selection floating bubbles & glow", "Fix: Optimized door opening power", "Fix: Smoothie now has 3D hitbox and model" },
			{ "2.2.4", "23. Apr. 2026", "Powers: Improved levitate (now controllable)", "Powers: Cleo can control water with G" },
			{ "2.2.3", "29. Mar. 2026", "Tech: Compiled with newest MCreator 2026.1" },
			{ "2.2.2", "16. Feb. 2026", "Visual: Tails become invisible with invisibility" },
			{ "2.2.1", "12. Feb. 2026", "Items: Added Binding & Vanishing to Armor", "Info: Updated mod details and credits" },
			{ "2.2.0", "26. Dec. 2025", "Gestures: Standalone apps for Linux, Mac & Windows", "Gestures: Open Hand - Freeze / Jelly",
					"Gestures: Fist - Melt / Boil", "Gestures: 1 Finger - Levitate", "Tech: Developed with Gemini AI!" },
			{ "2.1.9", "8. Dec. 2025", "Visual: Legs hide when transformed" },
			{ "2.1.8", "4. Dec. 2025", "Fix: Zac's tail fixed", "Powers: Speedswim slowed down slightly" },
			{ "2.1.7", "1. Dec. 2025", "World: Baltic Sea and Beaufort Sea added", "Visual: New tails for all characters",
					"Commands: Added /needairtrue and /needairfalse", "World: Moon Ore spawns in new biomes",
					"Powers: Armor gets Aqua Affinity & Depth Strider", "Items: Glass dolphin craftable", "Fix: Speed boat physics & interactions fixed",
					"Fix: Water Dragon interactions fixed" },
			{ "2.1.6", "16. Nov. 2025", "Fix: Juice craftable with normal carrot", "Fix: Arctic Sea Lavender is placeable again" },
			{ "2.1.5", "15. Nov. 2025", "Items: Foul Smelling Oysters, Dried Plankton", "Items: Arctic Marshmallow, Glass Dolphin",
					"Entity: New Water Dragon and projectile textures", "Visual: New textures for cold, jelly, and trident" },
			{ "2.1.4", "1. Nov. 2025", "UI: Updated panorama to in-game screenshot", "Items: Creative tab renamed and has search bar",
					"Balance: Nerfed all armor stats", "Fix: Levitation bug fixed", "Powers: Ice to air/water uses hold key instead of spam" },
			{ "2.1.3", "2. Oct. 2025", "UI: Reworked Character Selection Screen design", "Fix: Emma placing snow bug fixed",
					"Fix: Rikki gesture bug disabled for now" },
			{ "2.1.2", "8. Sep. 2025", "Items: Renamed to Moon Crystal Necklace", "Visual: New texture for Necklace" },
			{ "2.1.1", "6. Sep. 2025", "Tech: Code structure improvements" },
			{ "2.1.0", "4. Sep. 2025", "Advancements: Added water background and new tabs", "Balance: Nerfed XP rewards",
					"Powers: Left arrow pulls items near you", "Visual: Changed Moon Crystal texture" },
			{ "2.0.9", "2. Sep. 2025", "Items: Rope added, craftable with string", "Items: Sea Shell Bracelet added" },
			{ "2.0.8", "28. Aug. 2025", "Tech: MCreator version update" },
			{ "2.0.7", "4. Jul. 2025", "Tech: Performance improvements", "Advancements: Added Jelly Surface",
					"Powers: Emma can't break ice with X, but Cleo can" },
			{ "2.0.6", "3. Jul. 2025", "Fix: Gestures and minor bugs fixed" } };
}
