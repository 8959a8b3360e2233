package net.mcreator.mako.command;

import net.mcreator.mako.procedures.GuitestProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ChangecharacterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Opens the selection menu again for the player who runs it, whether or not a character
		// was chosen before.
		event.getDispatcher().register(Commands.literal("change_character").executes(arguments -> {
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			GuitestProcedure.openSelection(x, y, z, entity);
			return 0;
		}));
	}
}
