package net.mcreator.mako;

/**
 * Rows of the About tab of the info screen, each {label, value}. The Website, Discord and Modrinth
 * rows are links to the addresses in Wiki, shown without their scheme (the screen adds https://
 * back when one is clicked).
 */
public class Infos {
	public static final String[][] INFO_LINES = {
			{ "Version", "2.3.1" },
			{ "Minecraft", "26.1" },
			{ "Loader", "NeoForge" },
			{ "Website", withoutScheme(Wiki.WEBSITE_URL) },
			{ "Discord", withoutScheme(Wiki.DISCORD_URL) },
			{ "Modrinth", withoutScheme(Wiki.MODRINTH_URL) } };

	private static String withoutScheme(String url) {
		return url.replaceFirst("^https?://", "");
	}
}
