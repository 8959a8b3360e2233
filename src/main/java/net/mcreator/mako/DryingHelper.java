/*
 * Counts a per-entity drying timer that a caller advances once per tick and shows cloud particles
 * while it runs. After 100 advances it clears the world's moon-water flag, runs the armor-removal
 * procedure and resets. State lives in the entity's persistent NBT. A server-side player-tick
 * watchdog resets the timer as soon as the advances stop, so drying has to be driven without a
 * break. Start and stop are mirrored to the owning player with DryingSyncMessage.
 */
package net.mcreator.mako;

import net.mcreator.mako.network.DryingSyncMessage;
import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.procedures.IfchangeremovearmorcoldProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class DryingHelper {

    public static final String DRY_TIMER_TAG = "boil_dry_timer";
    public static final String LAST_TICK_TAG = "last_dry_tick"; 
    // Deine Custom Daten Tags
    public static final String IS_DRYING_TAG = "is_drying_active"; 

    /**
     * Advances drying by one step. Call it every tick while drying is held, because a gap of more
     * than 2 ticks makes onPlayerTick reset everything.
     */
    public static void tickDrying(LevelAccessor world, Entity entity) {
        if (entity == null) return;

        CompoundTag data = entity.getPersistentData();
        // A missing key reads as 0.0, so the first call stores 1.
        double currentDryTimer = data.getDouble(DRY_TIMER_TAG).orElse(0.0);
        currentDryTimer += 1;
        data.putDouble(DRY_TIMER_TAG, currentDryTimer);

        // Only a Level supplies a game time; for other LevelAccessor types the stamp is not
        // refreshed, and the watchdog compares against an old value.
        if (world instanceof Level level) {
            data.putLong(LAST_TICK_TAG, level.getGameTime());
        }

        // Status synchronisieren (Sobald das Trocknen beginnt)
        if (!data.getBoolean(IS_DRYING_TAG).orElse(false)) {
            // The flag guards the sync packet, so the client receives "true" once at the start
            // rather than every tick.
            data.putBoolean(IS_DRYING_TAG, true);
            if (entity instanceof ServerPlayer player) {
                PacketDistributor.sendToPlayer(player, new DryingSyncMessage(true));
            }
        }

        // --- Partikel ---
        if ((int) currentDryTimer % 10 == 0 && world instanceof ServerLevel serverLevel) {
            // Runs when the truncated counter is a multiple of 10 (steps 10, 20 … 100) and spawns
            // four clouds at 70% of the entity's height.
            serverLevel.sendParticles(ParticleTypes.CLOUD,
                    entity.getX(), entity.getY() + (entity.getBbHeight() * 0.7), entity.getZ(),
                    4, 0.2, 0.1, 0.2, 0.005);
        }

        // --- Erfolg ---
        if (currentDryTimer >= 100) {
            // Reached on the 100th consecutive step, about 5 seconds at 20 ticks per second.
            MakoModVariables.WorldVariables.get(world).should_moon_water = false;
            MakoModVariables.WorldVariables.get(world).markSyncDirty();
            IfchangeremovearmorcoldProcedure.execute(world, entity);
            // Zeroing the counter means the success branch runs once per completed drying.
            resetDrying(entity);
        }
    }

    // --- Watchdog ---
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Entity entity = event.getEntity();
        if (entity == null || entity.level().isClientSide()) return;

        CompoundTag data = entity.getPersistentData();
        if (data.getBoolean(IS_DRYING_TAG).orElse(false)) {
            long lastTick = data.getLong(LAST_TICK_TAG).orElse(0L);
            long currentTick = entity.level().getGameTime();

            // Wenn die Drying-Procedure länger als 2 Ticks nicht aufgerufen wurde
            if (Math.abs(currentTick - lastTick) > 2) {
                // Example: a last stamp of 1000 and a current time of 1003 give a gap of 3, so
                // drying is cancelled; a gap of 1 or 2 keeps it. Math.abs also catches a stored
                // time that is ahead of the current one.
                resetDrying(entity);
            }
        }
    }

    /**
     * LAST_TICK_TAG is left as it is; only the counter and the flag are cleared.
     */
    public static void resetDrying(Entity entity) {
        if (entity == null) return;
        
        CompoundTag data = entity.getPersistentData();
        data.putDouble(DRY_TIMER_TAG, 0);
        data.putBoolean(IS_DRYING_TAG, false); // Status "aus"

        // Stoppe Client UI Update beim Spieler
        if (entity instanceof ServerPlayer player) {
            PacketDistributor.sendToPlayer(player, new DryingSyncMessage(false));
        }
    }
}
