// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.client.main.Console;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerLevel level;
	private final Entity entity;
	private final Vec3 position;
	private final boolean silent;

	public CommandSourceStack(MinecraftServer server, ServerLevel level, Entity entity, Vec3 position, boolean silent) {
		this.server = server;
		this.level = level;
		this.entity = entity;
		this.position = position;
		this.silent = silent;
	}

	/** A source at a position (as procedures build it); output to the null source is dropped. */
	public CommandSourceStack(CommandSource source, Vec3 position, net.minecraft.world.phys.Vec2 rotation, ServerLevel level, net.minecraft.server.permissions.LevelBasedPermissionSet permissions, String textName, Component displayName, MinecraftServer server, Entity entity) {
		// Rotation, permissions, names and the source are dropped, unlike Minecraft, which keeps
		// them; silence comes only from CommandSource.NULL.
		this(server, level, entity, position, source == CommandSource.NULL);
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(server, level, entity, position, true);
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public Entity getEntity() {
		return entity;
	}

	public Vec3 getPosition() {
		return position;
	}

	/**
	 * This stub ignores broadcast; Minecraft also tells operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		if (!silent)
			Console.print("[Chat] " + message.get().getString());
	}

	public void sendFailure(Component message) {
		if (!silent)
			Console.print("[Error] " + message.getString());
	}
}
