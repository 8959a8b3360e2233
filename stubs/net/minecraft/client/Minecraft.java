// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/** The client of the one-process game: its player, its view of the level and its queued work. */
public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server;
	private final List<Runnable> pending = new ArrayList<>();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public final Font font = new Font();
	/** The game folder (its config/ and so on): .minecraft in the user's home. */
	public final java.io.File gameDirectory = new java.io.File(System.getProperty("user.home"), ".minecraft");
	public final net.minecraft.client.gui.Gui gui = new net.minecraft.client.gui.Gui();
	/** Every registered entity renderer, built with the baked model layers as the client starts. */
	private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher = new net.minecraft.client.renderer.entity.EntityRenderDispatcher();
	private final com.mojang.blaze3d.platform.Window window = new com.mojang.blaze3d.platform.Window(GUI_WIDTH, GUI_HEIGHT);
	/** The GUI-scaled window size that screens are laid out for. */
	public static final int GUI_WIDTH = 400, GUI_HEIGHT = 240;

	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
		this.level = new ClientLevel(server.overworld());
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public net.minecraft.client.renderer.entity.EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public com.mojang.blaze3d.platform.Window getWindow() {
		return window;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	/** Closes the open screen and opens the given one (or none), laid out for the window. */
	public void setScreen(Screen next) {
		if (screen != null)
			screen.removed();
		screen = next;
		if (next != null) {
			net.minecraft.client.KeyMapping.releaseAll();
			next.init(GUI_WIDTH, GUI_HEIGHT);
			NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(next));
		}
	}

	public void execute(Runnable work) {
		pending.add(work);
	}

	public void tick() {
		List<Runnable> work = new ArrayList<>(pending);
		pending.clear();
		work.forEach(Runnable::run);
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (player != null)
			MinecraftServer.tickEntity(player);
		if (level != null)
			NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}
}
