/*
 * Registers a /wiki command that, when run, opens the mod's wiki screen on the client, handing it
 * the screen that is currently open.
 */
package net.mcreator.mako.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.mako.client.gui.MakoWikiScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class WikiCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandBuildContext, Commands.CommandSelection environment) {
		// The command takes no arguments.
		dispatcher.register(Commands.literal("wiki").executes(WikiCommand::run));
	}

	private static int run(CommandContext<CommandSourceStack> context) {
		Minecraft mc = Minecraft.getInstance();
		// The screen change is queued with mc.execute so it runs on the client's main thread; the
		// returned 1 reports one successful execution.
		mc.execute(() -> mc.setScreen(new MakoWikiScreen(mc.screen)));
		return 1;
	}
}
