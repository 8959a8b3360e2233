/*
 * Registers /needairfalse, which hands the command's entity to AirfalseprosProcedure. A source
 * without an entity, such as the console, falls back to the server level's fake player, so the
 * procedure gets a non-null entity whenever the level is a ServerLevel.
 */
package net.mcreator.mako.command;

import net.mcreator.mako.procedures.AirfalseprosProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class NeedairfalseCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("needairfalse").executes(arguments -> {
            Level world = arguments.getSource().getUnsidedLevel();
            double x = arguments.getSource().getPosition().x();
            double y = arguments.getSource().getPosition().y();
            double z = arguments.getSource().getPosition().z();
            Entity entity = arguments.getSource().getEntity();
            // The fake player stands in for the missing entity; on a level that is not a
            // ServerLevel the entity stays null.
            if (entity == null && world instanceof ServerLevel _servLevel)
                entity = FakePlayerFactory.getMinecraft(_servLevel);
            Direction direction = Direction.DOWN;
            if (entity != null)
                direction = entity.getDirection();
            // Receives only the entity; position and direction take no part in the call.
            AirfalseprosProcedure.execute(entity);
            // The command reports 0 as its result whatever the procedure did.
            return 0;
        }));
    }
}
