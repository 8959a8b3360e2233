/*
 * Resizes a living entity when a player scrolls. The handler is reached through
 * MobSizeScrollPayload on the server thread. It checks that the sender has power 1 selected and
 * passes PowerSelection.hasMoonRing, then finds the target by id in the sender's level and shifts
 * its base SCALE attribute.
 */
package net.mcreator.mako.powers;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public class MobSizePower {

    private static final double MIN_SCALE = 0.2;
    private static final double MAX_SCALE = 5.0;
    private static final double SCALE_SPEED = 0.2;

    public static void handleSizeScrollPacket(MobSizeScrollPayload payload, IPayloadContext ctx) {
        if (ctx.player() instanceof ServerPlayer player) {
            if (PowerSelection.getSelectedPower(player) != 1 || !PowerSelection.hasMoonRing(player)) return;

            ServerLevel level = player.level();
            Entity target = level.getEntity(payload.entityId());

            if (target instanceof LivingEntity living) {
                AttributeInstance scale = living.getAttribute(Attributes.SCALE);
                if (scale != null) {
                    double current = scale.getBaseValue();
                    // Each scroll step moves the scale by delta times 0.2, clamped to 0.2..5.0: a
                    // base of 1.0 with delta 1 gives 1.2, while 4.9 with delta 1 gives 5.1, which
                    // is held at 5.0.
                    double newSize = current + (payload.delta() * SCALE_SPEED);

                    if (newSize < MIN_SCALE) newSize = MIN_SCALE;
                    if (newSize > MAX_SCALE) newSize = MAX_SCALE;

                    scale.setBaseValue(newSize);
                }
            }
        }
    }
}
