/*
 * Registers a client-only /wiki command that opens MakoWikiScreen and passes it the screen that
 * was showing.
 */
package net.mcreator.mako.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class WikiClientCommand {
	@SubscribeEvent
	public static void registerClientCommand(RegisterClientCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("wiki").executes(context -> {
			Minecraft minecraft = Minecraft.getInstance();
			// The screen change goes through minecraft.execute, so it runs on the client's main
			// thread rather than inside command handling.
			minecraft.execute(() -> minecraft.setScreen(new MakoWikiScreen(minecraft.screen)));
			return 1;
		}));
	}
}
