/*
 * Adds a /gesture command tree for testing gestures and the drying HUD without the real input. The
 * gesture subcommands write a small JSON record to GestureController.JSON_PATH, overwriting the
 * previous one. stop writes an inactive record and, for a player source, also sends
 * DryingSyncMessage(false) and resets drying through DryingHelper. drying sends
 * DryingSyncMessage(true) to the calling player and queues a server task that sends false later.
 */
package net.mcreator.mako.command;

import com.google.gson.JsonObject;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.mcreator.mako.DryingHelper;
import net.mcreator.mako.GestureController;
import net.mcreator.mako.MakoMod;
import net.mcreator.mako.network.DryingSyncMessage;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class GestureTestCommands {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // All subcommands are literals with no arguments; running bare /gesture has no executor of
        // its own.
        event.getDispatcher().register(
                Commands.literal("gesture")
                        .then(Commands.literal("fist").executes(ctx -> {
                            simulate("fist");
                            // Passing false keeps this feedback from being broadcast to other
                            // operators.
                            ctx.getSource().sendSuccess(() -> Component.literal("§aSimulated fist (boil) gesture"), false);
                            // Returning 1 reports one success to Brigadier.
                            return 1;
                        }))
                        .then(Commands.literal("open_hand").executes(ctx -> {
                            simulate("open_hand");
                            ctx.getSource().sendSuccess(() -> Component.literal("§aSimulated open_hand (freeze) gesture"), false);
                            return 1;
                        }))
                        .then(Commands.literal("point").executes(ctx -> {
                            simulate("point");
                            ctx.getSource().sendSuccess(() -> Component.literal("§aSimulated point (move) gesture"), false);
                            return 1;
                        }))
                        .then(Commands.literal("rock_on").executes(ctx -> {
                            simulate("rock_on");
                            ctx.getSource().sendSuccess(() -> Component.literal("§aSimulated rock_on (jelly) gesture"), false);
                            return 1;
                        }))
                        .then(Commands.literal("stop").executes(ctx -> {
                            // The file is reset before the player check, so a console source still
                            // stops the gesture but gets no packet or drying reset.
                            simulateStop();
                            // Envoie aussi stop drying
                            var entity = ctx.getSource().getEntity();
                            // Only a player source has a client to send to and drying state to
                            // reset.
                            if (entity instanceof ServerPlayer sp) {
                                PacketDistributor.sendToPlayer(sp, new DryingSyncMessage(false));
                                DryingHelper.resetDrying(sp);
                            }
                            ctx.getSource().sendSuccess(() -> Component.literal("§cStopped all gestures + cleared Drying HUD"), false);
                            return 1;
                        }))
                        .then(Commands.literal("drying").executes(ctx -> {
                            var entity = ctx.getSource().getEntity();
                            // A non-player source sends nothing, yet still gets the success
                            // message below.
                            if (entity instanceof ServerPlayer sp) {
                                // Envoie le drying true pour test (le client affichera le HUD)
                                PacketDistributor.sendToPlayer(sp, new DryingSyncMessage(true));
                                // Désactive après 5 secondes
                                MakoMod.queueServerWork(101, () -> {
                                    // The task captured this player object, so it skips the
                                    // clearing packet if that player is no longer alive when the
                                    // delay ends.
                                    if (sp.isAlive()) {
                                        PacketDistributor.sendToPlayer(sp, new DryingSyncMessage(false));
                                    }
                                });
                            }
                            ctx.getSource().sendSuccess(() -> Component.literal("§bSimulating Drying HUD for 5 seconds..."), false);
                            return 1;
                        }))
        );
    }

    /**
     * Replaces the whole file with {"gesture":..., "active":true}, since FileWriter truncates by
     * default. A file that cannot be written fails the command.
     */
    private static void simulate(String gesture) {
        try {
            JsonObject obj = new JsonObject();
            obj.addProperty("gesture", gesture);
            obj.addProperty("active", true);
            FileWriter writer = new FileWriter(GestureController.JSON_PATH);
            writer.write(obj.toString());
            writer.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes {"gesture":"none","active":false}; unlike simulate, any failure is swallowed, so stop
     * still clears drying and reports success.
     */
    private static void simulateStop() {
        try {
            JsonObject obj = new JsonObject();
            obj.addProperty("gesture", "none");
            obj.addProperty("active", false);
            FileWriter writer = new FileWriter(GestureController.JSON_PATH);
            writer.write(obj.toString());
            writer.close();
        } catch (Exception ignored) {}
    }
}
