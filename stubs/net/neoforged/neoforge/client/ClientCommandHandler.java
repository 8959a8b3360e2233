// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The client's own commands: registered when the player joins, tried before the server's. */
public class ClientCommandHandler {
	private static CommandDispatcher<CommandSourceStack> dispatcher;

	public static void init() {
		dispatcher = new CommandDispatcher<>();
		NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
	}

	/** Runs the command on the client if its first word is a client command; false sends it on to the server. */
	public static boolean runCommand(String command) {
		if (dispatcher == null || dispatcher.getRoot().getChild(command.trim().split(" +")[0]) == null)
			return false;
		Minecraft minecraft = Minecraft.getInstance();
		CommandSourceStack source = new CommandSourceStack(minecraft.getSingleplayerServer(), null, minecraft.player, minecraft.player.position(), false);
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
		return true;
	}
}
