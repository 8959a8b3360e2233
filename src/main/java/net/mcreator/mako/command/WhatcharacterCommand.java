/*
 * Registers /what_character, which reports the player's character from the world's per-character
 * flags once the player's own selection flag is set, and otherwise points to /change_character.
 */
package net.mcreator.mako.command;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class WhatcharacterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Tells the character whose world flag is set, once the player has chosen one.
		event.getDispatcher().register(Commands.literal("what_character").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().getEntity();
			MakoModVariables.WorldVariables vars = MakoModVariables.WorldVariables.get(world);
			String character = null;
			// With no entity, for example when the server console runs it, or with no selection
			// yet, character stays null and the "not chosen" message is sent.
			if (entity != null && entity.getData(MakoModVariables.PLAYER_VARIABLES).character_select) {
				// The flags and names arrays are matched by index, so both must keep the same
				// order and length; the loop stops at the first set flag, so if several are set
				// the earliest in this list wins, e.g. Emma over Zac.
				boolean[] flags = { vars.if_cleo, vars.if_emma, vars.if_rikki, vars.if_bella, vars.if_charlotte, vars.if_nixie, vars.if_lyla, vars.if_sirina, vars.if_mimmi, vars.if_onidna,
						vars.if_weilan, vars.if_zac, vars.if_evie, vars.if_cam, vars.if_lewis };
				String[] names = { "Cleo", "Emma", "Rikki", "Bella", "Charlotte", "Nixie", "Lyla", "Sirena", "Mimmi", "Ondina", "Weilan", "Zac", "Evie", "Cam", "Lewis" };
				for (int i = 0; i < flags.length && character == null; i++)
					if (flags[i])
						character = names[i];
			}
			String message = character == null ? "You have not chosen a character yet. Use /change_character to choose one." : "Your character is " + character + ".";
			arguments.getSource().sendSuccess(() -> Component.literal(message), false);
			return 0;
		}));
	}
}
