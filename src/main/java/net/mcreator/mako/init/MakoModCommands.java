/*
 * Subscribes the mod's five commands to Fabric's command registration event, so each command's
 * register method receives the dispatcher, build context and environment when the event fires.
 */
package net.mcreator.mako.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.mcreator.mako.command.ChangecharacterCommand;
import net.mcreator.mako.command.NeedairfalseCommand;
import net.mcreator.mako.command.NeedairtrueCommand;
import net.mcreator.mako.command.WhatcharacterCommand;
import net.mcreator.mako.command.WikiCommand;

public class MakoModCommands {
	public static void load() {
		// The lambda runs each time the event fires, not when load is called; load only subscribes
		// it, so it must run before commands are registered.
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> {
			ChangecharacterCommand.register(dispatcher, commandBuildContext, environment);
			WhatcharacterCommand.register(dispatcher, commandBuildContext, environment);
			NeedairtrueCommand.register(dispatcher, commandBuildContext, environment);
			NeedairfalseCommand.register(dispatcher, commandBuildContext, environment);
			WikiCommand.register(dispatcher, commandBuildContext, environment);
		});
	}
}
