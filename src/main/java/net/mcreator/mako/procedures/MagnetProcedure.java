package net.mcreator.mako.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Subscribed on both sides, so the server moves its items as the client moves its copies. The
 * pull is computed around the ticked player.
 */
@EventBusSubscriber
public class MagnetProcedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity().level(), event.getEntity());
    }

    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;

        // Acts only while the map-wide magnet flag is set and at least one of the listed world
        // flags is true.
        if ((MakoModVariables.MapVariables.get(world).magnet)
                && (MakoModVariables.WorldVariables.get(world).if_nixie
                        || MakoModVariables.WorldVariables.get(world).if_sirina
                        || MakoModVariables.WorldVariables.get(world).if_lyla
                        || MakoModVariables.WorldVariables.get(world).if_mimmi
                        || MakoModVariables.WorldVariables.get(world).if_weilan
                        || MakoModVariables.WorldVariables.get(world).if_onidna
                        || MakoModVariables.WorldVariables.get(world).if_zac)) {
            try {
                Player player = entity instanceof Player _player ? _player : null;

                // Only a player pulls items.
                if (player == null || world == null)
                    return;

                Vec3 eyePos = player.getEyePosition(1.0F);
                Vec3 lookVec = player.getLookAngle();
                // The reach is 8 blocks from the eyes. The box below is a cube, and the distance
                // check in the loop trims its corners to a sphere.
                double maxDistance = 8.0;

                // Search area around the player
                AABB searchBox = new AABB(
                        eyePos.x - maxDistance, eyePos.y - maxDistance, eyePos.z - maxDistance,
                        eyePos.x + maxDistance, eyePos.y + maxDistance, eyePos.z + maxDistance);
                // This cast assumes the accessor is a Level. A failed cast is swallowed by the
                // catch below.
                List<ItemEntity> items = ((Level) world).getEntitiesOfClass(ItemEntity.class, searchBox);

                for (ItemEntity item : items) {
                    if (item == null || !item.isAlive())
                        continue;

                    Vec3 itemPos = item.position();
                    Vec3 toItem = itemPos.subtract(eyePos);
                    double distance = toItem.length();

                    if (distance > maxDistance)
                        continue;

                    // Check if the item is within the player's direct field of view
                    Vec3 toItemNormalized = toItem.normalize();
                    // Both vectors have unit length, so this is the cosine of the angle. A value
                    // above 0.85 means the item is within about 32 degrees of the look direction.
                    double dotProduct = lookVec.dot(toItemNormalized);

                    // Only if the player is looking directly at the item
                    if (dotProduct > 0.85) {
                        // Target point one block above the player's position
                        Vec3 targetPos = player.position().add(0, 1.0, 0);

                        // Calculate new velocity
                        Vec3 direction = targetPos.subtract(itemPos);
                        double targetDistance = direction.length();

                        // Close collision
                        if (targetDistance < 0.8) {
                            // When very close, give the item a directional force
                            Vec3 velocity = direction.normalize().scale(0.5);
                            // Under 0.8 blocks, the item is pushed at 0.5 blocks per tick, gravity
                            // is restored and the pickup delay is cleared so it can be collected
                            // at once.
                            item.setDeltaMovement(velocity);
                            item.setNoGravity(false);
                            item.setPickUpDelay(0);
                        }
                        // Within a larger distance, move the item to the player and keep it there
                        else if (targetDistance < 2.0) {
                            // Sticky zone - strong attraction when nearby
                            Vec3 velocity = direction.normalize().scale(0.3);
                            item.setDeltaMovement(velocity);
                            item.setNoGravity(true);
                            // Between 0.8 and 2 blocks, the item hovers at 0.3 blocks per tick and
                            // cannot be picked up for 5 ticks.
                            item.setPickUpDelay(5);
                        }
                        // Dynamic speed based on the distance
                        else {
                            // targetDistance is at least 2 here, so 2 × 0.3 = 0.6 already exceeds
                            // the cap and the speed is always 0.4.
                            double speed = Math.min(0.4, targetDistance * 0.3);
                            Vec3 velocity = direction.normalize().scale(speed);
                            item.setDeltaMovement(velocity);
                            item.setNoGravity(true);
                            item.setPickUpDelay(5);
                        }
                    } else {
                        // Player is not looking directly at the item - activate gravity
                        item.setNoGravity(false);
                        // Once an item leaves the view cone it falls normally and can be picked up
                        // immediately.
                        item.setPickUpDelay(0);
                    }
                }
            }
            // Error handling - if any errors occur, we simply ignore them
            catch (Exception e) {
            }
        }
    }
}
