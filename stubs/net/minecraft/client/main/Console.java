// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The console of the stand-in game: one action a line, the way a player would play. What the game
 * shows (chat, overlay and system messages, screens, the HUD) is printed.
 */
public class Console {
	private static StringBuilder captured = new StringBuilder();
	public final MinecraftServer server;
	public final Minecraft client;
	/** Where the mouse is on the screen: set by a click, used by scroll. */
	private double mouseX = Minecraft.GUI_WIDTH / 2.0, mouseY = Minecraft.GUI_HEIGHT / 2.0;
	/** Whether the last scroll with no screen open was taken by the mod (cancelled) rather than left to the hotbar. */
	public boolean lastScrollCancelled;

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
			case "screen" -> showScreen();
			case "click" -> click(line.substring("click".length()).trim());
			case "esc" -> {
				if (client.screen != null)
					client.screen.keyPressed(new KeyEvent(256, 0, 0));
			}
			case "scroll" -> {
				double delta = Double.parseDouble(words[1]);
				if (client.screen != null)
					client.screen.mouseScrolled(mouseX, mouseY, 0, delta);
				else
					lastScrollCancelled = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(0, delta, mouseX, mouseY)).isCanceled();
			}
			case "hud" -> {
				GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
				if (!NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics)).isCanceled())
					NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
				print("HUD:");
				graphics.drawn().forEach(drawn -> print("  " + drawn));
			}
			default -> print("Unknown action: " + words[0]);
		}
	}

	/** Draws the open screen once and prints its title, its buttons and what it drew. */
	public GuiGraphicsExtractor showScreen() {
		Screen screen = client.screen;
		if (screen == null) {
			print("No screen open");
			return null;
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractFrame(graphics, (int) mouseX, (int) mouseY, 0);
		NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
		print("Screen: " + screen.getTitle().getString() + " (" + screen.getClass().getSimpleName() + ")");
		for (AbstractWidget widget : screen.renderables())
			print("  [" + widget.getMessage().getString() + "]" + (widget.isActive() ? "" : " (inactive)"));
		graphics.drawn().forEach(drawn -> print("  " + drawn));
		return graphics;
	}

	/** Clicks the button with that text, or the point "x y" of the open screen. */
	private void click(String target) {
		Screen screen = client.screen;
		if (screen == null) {
			print("No screen open");
			return;
		}
		String[] point = target.split(" ");
		if (point.length == 2 && point[0].matches("-?\\d+") && point[1].matches("-?\\d+")) {
			mouseX = Integer.parseInt(point[0]);
			mouseY = Integer.parseInt(point[1]);
		} else {
			AbstractWidget button = screen.renderables().stream().filter(w -> w.getMessage().getString().trim().equals(target)).findFirst().orElse(null);
			if (button == null) {
				print("No button " + target);
				return;
			}
			mouseX = button.getX() + button.getWidth() / 2.0;
			mouseY = button.getY() + button.getHeight() / 2.0;
		}
		screen.mouseClicked(new MouseButtonEvent(mouseX, mouseY, 0), true);
	}

	/** One game tick: the server's, then the client's. */
	public void tick() {
		server.tick();
		client.tick();
	}
}
