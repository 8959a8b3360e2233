/*
 * Holds the in-game guide as a static table of eight pages and four link strings, and declares
 * listeners for the setup and server-start events. Each page row begins with a short name that
 * matches its numbered comment. The remaining body lines use a few prefixes: "## " before a
 * heading, a lone "--" between sections, ">> " before a note, and "[IMG]" before a PNG file name.
 * All three listener methods have empty bodies, so the class contributes data only.
 */
package net.mcreator.mako;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber
public class Wiki {
    /**
     * A public static final String set from a literal is a compile-time constant, so other classes
     * that read it get the text inlined when they are built. After editing it, rebuild those
     * classes as well, not just this one.
     */
    public static final String WIKI_URL    = "https://mod-wiki.example/";
    public static final String DISCORD_URL = "https://discord.com/invite/EXAMPLE";
    /**
     * Holds exactly the same string as WIKI_URL. They are separate constants, so changing one
     * leaves the other as it is.
     */
    public static final String WEBSITE_URL = "https://mod-wiki.example/";
    public static final String MODRINTH_URL = "https://modrinth.com/mod/example-mod";

    public static final String[][] PAGES = {

        // ── 0: Overview ───────────────────────────────────────────────────────
        {
            "Overview",
            "## Official Mako Mermaids Minecraft Mod",
            "An unofficial fan-made project based on the TV shows",
            "H2O: Just Add Water and Mako Mermaids.",
            "--",
            "## Quick Start",
            "When first entering a world, you will be prompted",
            "with a GUI selection screen to choose your character.",
            "Play your favourite character from Mako Mermaids & H2O!",
            "--",
            "## Commands",
            "/change_character \u2013 Change your character",
            "/what_character \u2013 See which character you selected",
            "--",
            "## Features",
            ">> Some features can be activated by webcam gestures.",
            ">> Many Moon Ring Powers!",
            ">> Many new achievements to unlock!"
        },

        // ── 1: Characters ─────────────────────────────────────────────────────
        {
            "Characters",
            "## Playable Characters",
            "Use /change_character to switch between them.",
            "--",
            "## H2O Characters",
            "Cleo, Emma, Rikki, Bella, Charlotte",
            "--",
            "## Mako Mermaids Characters",
            "Nixie, Lyla, Sirena, Mimmi, Ondina, Weilan, Zac, Evie",
            "--",
            "## Humans / Other",
            "Cam",
            "--",
            ">> Become a mermaid underwater or in the rain.",
            ">> Rain disables positive status effects.",
            ">> You'll be slow on land and need to 'melt' yourself",
            ">> (not possible in cold areas)."
        },

        // ── 2: Abilities ──────────────────────────────────────────────────────
        {
            "Abilities",
            "## Elemental Powers",
            "Ice to Water    \u2013 Cleo, Charlotte, Mako   \u2192 Down key",
            "Water to Ice    \u2013 Emma, Charlotte, Mako   \u2192 Up key",
            "Ice to Air      \u2013 Cleo, Charlotte, Mako   \u2192 X key",
            "Water to Air    \u2013 Rikki, Charlotte, Mako  \u2192 Right key",
            "Water to Jelly  \u2013 Bella                   \u2192 Up key",
            "Place Snow      \u2013 Emma, Charlotte         \u2192 Up key",
            "--",
            "## Special Powers",
            "Create Thunderstorm  \u2013 Ondina, Sirena \u2192 U key",
            "Turn Invisible       \u2013 Mako only \u2192 R key",
            "Levitate Entities    \u2013 Mako only \u2192 G key",
            "Hydrokinesis         \u2013 Cleo, Mako with Moon Ring\u2192 G Key",
            "Pull Items           \u2013 Mako only \u2192 Left key",
            "Turn the Tide        \u2013 Zac, Weilan \u2192 B key",
            "--",
            "## Passive Abilities",
            ">> Swim faster underwater (Hold C while swimming).",
            ">> Rikki sets things on fire during full moon",
            ">> (she also has fire resistance during that time).",
            ">> See current moon phase by right-clicking a bed.",
            "--",
            "All keybinds can be changed in the settings menu."
        },

        // ── 3: Water Dragon ───────────────────────────────────────────────────
        {
            "Water Dragon",
            "## Fight the Water Dragon",
            "The most dangerous enemy in the Mako Mod!",
            "--",
            "## Attacks",
            "One hit and you will lose your mermaid form.",
            "Half-mermaid = powers removed.",
            "Full mermaid = death. Be careful!",
            "--",
            "## Defense",
            "Turn the Tide (Zac & Weilan, B key)",
            "Grants 5 seconds of immunity against the Water Dragon."
        },

        // ── 4: Items ──────────────────────────────────────────────────────────
        {
            "Items",
            "## Moon Ring",
            "New powers: Duplication, Cat Transformation, Hydrokinesis & Item Pulling",
            "[IMG]moonring.png",
            "--",
            "## Towel",
            "Hold right-click for 5s to turn back into human form.",
            "Craft: 3 wool blocks (any color)",
            "[IMG]towel.png",
            "--",
            "## Moon Crystal Ore",
            "Very hard to mine. Drops Moon Crystal.",
            "--",
            "## Moon Trident",
            "Combine a Trident + Moon Crystal",
            "[IMG]trident.png",
            "--",
            "## Moon Crystal Necklace",
            "Craft: 7 Ropes and 1 Moon Crystal",
            "[IMG]moonamulet.png",
            "--",
            "## Speed Boat",
            "Craftable like a normal boat, but with iron",
            "[IMG]speedboat.png",
            "--",
            "## Drinks (Turns you into mermaid after 10s)",
            "Juice            \u2013 Bottle + Apple + Carrot",
            "[IMG]juice.png",
            "Smoothie         \u2013 Bottle + Sweet Berries",
            "[IMG]smoothie.png",
            "All Drinks turn you into a mermaid"
        },

        // ── 5: Misc Items ─────────────────────────────────────────────────────
        {
            "Misc Items",
            "## Seahorse Powder",
            "Cures mermaid cold (Mako characters only, effect doesn't affect Mimmi).",
            "--",
            "## Seashell",
            "Found by brushing Suspicious Sand.",
            "--",
            "## Rope & Bracelet",
            "Rope: 4 Strings",
            "[IMG]rope.png",
            "Seashell Bracelet: 4 Seashells + 4 Ropes",
            "[IMG]seashellbracelet.png",
            "--",
            "## Arctic Items",
            "Arctic Sea Lavender, Foul Smelling Oysters,",
            "Dried Plankton of the Baltic Sea",
            "Arctic Marshmallow (Craft with 3 items above + Water Bucket)",
            "[IMG]arcticmarshmallow.png",
            "--",
            "## Glas Dolphin",
            "Breaking it gives a Broken Glas Dolphin.",
            "[IMG]dolphinrecipe.png",
            "--",
            "## Jelly Block",
            "Bella's power.",
            "--",
            "## Moon Water",
            "If Cam touches it, he gains speed swimming.",
            "Removed by heat power or towel.",
            "--",
            "## Intro Block",
            "Plays the H2O intro.",
            "[IMG]introblockrecipe.png",
            "--",
            "## Ocean Caf\u00e9 Menu",
            "Trade with David, Cam, Carly and Evie",
            "[IMG]oceancafe.png",
        },

        // ── 6: Gestures ───────────────────────────────────────────────────────
        {
            "Gestures",
            "## Gesture System",
            "Some abilities can be activated by gestures.",
            "Tutorial and required files are available here:",
            "mod-wiki.example/downloads",
            "--",
            "## Supported Gestures",
            "Open Hand  \u2013 Freezing/Jelly (Emma (&Mako) / Bella)",
            "Fist       \u2013 Melting / Boiling (Rikki & Mako)",
            "1 Finger   \u2013 Levitating (Mako)"
        },

        // ── 7: Credits & Links ────────────────────────────────────────────────
        {
            "Credits & Links",
            "## Notes",
            ">> Please report any bugs on my Discord server!",
            ">> I plan to add many more features and improve existing ones.",
            ">> If you want to develop the Mod with me pls write me a DM!",
            "--",
            "## Credits",
            "Mod by DevOne and ArtistTwo (Textures).",
            "Some Textures are made by Google Gemini AI.",
            "Some sound effects are from Pixabay.",
            "Created using MCreator and Gemini.",
            "--",
            "## Disclaimer",
            "This is an unofficial fan-made project based on the TV",
            "shows H2O: Just Add Water and Mako Mermaids.",
            "I am not affiliated with Jonathan M. Shiff Productions",
            "or any other rights holders.",
            "All rights belong to their respective owners.",
            "Created purely for entertainment purposes and free to use."
        }
    };

    /**
     * Listener for FMLCommonSetupEvent, which fires once during mod loading on both physical
     * sides. The body is empty, so nothing runs here.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {}

    /**
     * Listener for FMLClientSetupEvent, which fires only on a physical client during mod loading.
     * It is also empty.
     */
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {}

    /**
     * Holds the listener for ServerStartingEvent, which fires each time a server starts, including
     * the integrated server of a single-player world. Its body is empty, so no server-start work
     * happens in this class.
     */
    @EventBusSubscriber
    private static class WikiForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }
    }
}
