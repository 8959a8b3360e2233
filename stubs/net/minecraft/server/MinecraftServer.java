// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** The integrated server: one overworld, its players, commands and work queued for the next tick. */
public class MinecraftServer {
	private static MinecraftServer instance;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final net.minecraft.world.scores.Scoreboard scoreboard = new net.minecraft.world.scores.Scoreboard();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final List<Runnable> pending = new ArrayList<>();
	private int tickCount;

	public MinecraftServer() {
		instance = this;
		overworld = new ServerLevel(this, Level.OVERWORLD);
	}

	public static MinecraftServer getInstance() {
		return instance;
	}

	public void start() {
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher(), Commands.CommandSelection.INTEGRATED));
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Iterable<ServerLevel> getAllLevels() {
		// Only the overworld, where the game's server ticks every loaded dimension.
		return List.of(overworld);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	public net.minecraft.world.scores.Scoreboard getScoreboard() {
		return scoreboard;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public int getTickCount() {
		return tickCount;
	}

	public void execute(Runnable work) {
		pending.add(work);
	}

	public void tick() {
		List<Runnable> work = new ArrayList<>(pending);
		pending.clear();
		work.forEach(Runnable::run);
		IEventBus bus = NeoForge.EVENT_BUS;
		bus.post(new ServerTickEvent.Pre(this));
		for (ServerLevel level : getAllLevels()) {
			level.shared().gameTime++;
			bus.post(new LevelTickEvent.Pre(level));
			for (Entity entity : level.entities())
				tickEntity(entity);
			level.removeDiscarded();
			bus.post(new LevelTickEvent.Post(level));
		}
		bus.post(new ServerTickEvent.Post(this));
		// The count rises after the tick's events, so during them getTickCount is one lower than
		// in the game, which increments it first.
		tickCount++;
	}

	/** One entity's tick with the events around it; players also get their player tick events. */
	public static void tickEntity(Entity entity) {
		IEventBus bus = NeoForge.EVENT_BUS;
		if (entity.isRemoved() || bus.post(new EntityTickEvent.Pre(entity)).isCanceled())
			return;
		if (entity instanceof Player player)
			bus.post(new PlayerTickEvent.Pre(player));
		entity.tick();
		if (entity instanceof Player player)
			bus.post(new PlayerTickEvent.Post(player));
		bus.post(new EntityTickEvent.Post(entity));
	}
}
