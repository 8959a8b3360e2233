// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;

/**
 * The console of the stand-in game: one action a line, the way a player would play. What the game
 * shows (chat, overlay and system messages, screens, the HUD) is printed.
 */
public class Console {
	private static StringBuilder captured = new StringBuilder();
	public final MinecraftServer server;
	public final Minecraft client;

	private Console() {
		ModLoader.load();
		server = new MinecraftServer();
		client = new Minecraft(server);
		server.start();
		ServerPlayer serverPlayer = new ServerPlayer(server, server.overworld(), "Dev");
		client.player = new LocalPlayer(client.level, "Dev");
		server.getPlayerList().placeNewPlayer(serverPlayer);
		print("Loaded mod " + String.join(", ", ModLoader.namespaces().subList(1, ModLoader.namespaces().size())) + "; Dev joined the game");
	}

	/** Loads the mods, starts the server and the client, and logs the player in. */
	public static Console start() {
		return new Console();
	}

	public static void print(String line) {
		System.out.println(line);
		captured.append(line).append('\n');
	}

	public ServerPlayer serverPlayer() {
		return server.getPlayerList().getPlayers().get(0);
	}

	public LocalPlayer clientPlayer() {
		return client.player;
	}

	/** Both sides' player objects: what moves one moves both. */
	private Player[] players() {
		return new Player[] { serverPlayer(), clientPlayer() };
	}

	/** Runs one console line and gives back what it printed. */
	public String run(String line) {
		captured = new StringBuilder();
		String[] words = line.trim().split(" +");
		try {
			perform(line.trim(), words);
		} catch (RuntimeException e) {
			print("[Error] " + e);
		}
		return captured.toString();
	}

	private void perform(String line, String[] words) {
		if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(new net.minecraft.commands.CommandSourceStack(server, serverPlayer().level(), serverPlayer(), serverPlayer().position(), false), line);
			return;
		}
		switch (words[0]) {
			case "" -> {
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					tick();
			}
			case "pos" -> {
				for (Player player : players())
					player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			}
			case "look" -> {
				for (Player player : players()) {
					player.setYRot(Float.parseFloat(words[1]));
					player.setXRot(Float.parseFloat(words[2]));
				}
			}
			case "water" -> {
				net.minecraft.world.level.block.Block block = words[1].equals("on") ? net.minecraft.world.level.block.Blocks.WATER : net.minecraft.world.level.block.Blocks.AIR;
				serverPlayer().level().setBlock(serverPlayer().blockPosition(), block.defaultBlockState(), 3);
				serverPlayer().level().setBlock(serverPlayer().blockPosition().above(), block.defaultBlockState(), 3);
			}
			case "effects" -> serverPlayer().getActiveEffectsMap().forEach((effect, instance) -> print(effect.value() + " level " + (instance.getAmplifier() + 1) + ", " + instance.getDuration() + " ticks"));
			default -> print("Unknown action: " + words[0]);
		}
	}

	/** One game tick: the server's, then the client's. */
	public void tick() {
		server.tick();
		client.tick();
	}
}
