/*
 * Handles two Moon Ring powers on a server-side item right-click, chosen by
 * PowerSelection.getSelectedPower. Power 4 starts a 100-tick countdown in
 * trident_chamber_open_ticks. MakoTickHandler reads that countdown to set the chamber score and
 * lowers it each overworld tick. Power 5 must first pass canUseMoonRingDoorPower, then toggles the
 * timer score in mako_state between 0 and 1200. Each path needs its scoreboard objective and
 * otherwise shows the map-required message.
 */
package net.mcreator.mako.powers;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Chamber and Entrance Unlock Power.
 * Form 4: Opens trident chamber temporarily
 * Form 5: Opens/closes entrance (requires being near the Moon Ring door)
 */
@EventBusSubscriber
public class ChamberAndEntrancePower {
    
    /**
     * A single static countdown shared by every player and level. It is set to 100 here and
     * counted down by MakoTickHandler, which treats any positive value as open.
     */
    public static int trident_chamber_open_ticks = 0;
    
    private static final String CHAMBER_OBJECTIVE = "mako_chamber";
    private static final String MOON_RING_DOOR_OBJECTIVE = "mako_ringdoor";
    private static final String MOON_RING_DOOR_NEAR_SCORE = "near_moonring_door";
    private static final String MAP_REQUIRED_MESSAGE = "\u00a7cThis feature requires the Mako Island map";
    
    /**
     * Cooldown of 40 ticks, applied after a power-4 opening or after any power-5 click that passes
     * the door check.
     */
    private static final int COOLDOWN_TICKS = 40;
    
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        
        if (player.level().isClientSide()) {
            return;
        }
        
        // Check for Moon Ring
        if (!PowerSelection.hasMoonRing(player)) {
            return;
        }
        
        int selected = PowerSelection.getSelectedPower(player);
        
        // Form 5 requires near_moonring_door check
        if (selected == 5 && !canUseMoonRingDoorPower(player)) {
            return;
        }
        
        // Form 4: Trident Chamber
        if (selected == 4) {
            if (player.getCooldowns().isOnCooldown(event.getItemStack())) {
                return;
            }
            
            ServerLevel level = (ServerLevel) player.level();
            Scoreboard scoreboard = level.getServer().getScoreboard();
            
            // Without the mako_chamber objective, nothing opens and no cooldown is set.
            if (scoreboard.getObjective(CHAMBER_OBJECTIVE) == null) {
                player.sendOverlayMessage(Component.literal(MAP_REQUIRED_MESSAGE));
                return;
            }
            
            // 100 ticks is five seconds at 20 ticks per second. Using the power again restarts the
            // count at 100 rather than adding to what is left.
            trident_chamber_open_ticks = 100;
            level.playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_HIT, SoundSource.PLAYERS, 1.0f, 1.0f);
            level.sendParticles(ParticleTypes.ENCHANT, player.getX(), player.getY() + 1.0, player.getZ(), 10, 0.2, 0.2, 0.2, 0.1);
            
            player.sendOverlayMessage(Component.literal("\u00a7aTrident Chamber Opened"));
            player.getCooldowns().addCooldown(event.getItemStack(), COOLDOWN_TICKS);
        }
        
        // Form 5: Toggle Entrance (Timer)
        else if (selected == 5) {
            if (player.getCooldowns().isOnCooldown(event.getItemStack())) {
                return;
            }
            
            ServerLevel level = (ServerLevel) player.level();
            Scoreboard scoreboard = level.getServer().getScoreboard();
            Objective stateObj = scoreboard.getObjective("mako_state");
            
            if (stateObj != null) {
                // The timer belongs to a name-only score holder shared by everyone, not to this
                // player.
                ScoreAccess score = scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly("timer"), stateObj);
                int current = score.get();
                // Any positive timer closes the entrance by setting it to 0. A timer of 0 or below
                // opens it with 1200 ticks, which is one minute.
                int newVal = (current > 0) ? 0 : 1200;
                score.set(newVal);
                
                level.playSound(null, player.blockPosition(), SoundEvents.CONDUIT_ACTIVATE, SoundSource.PLAYERS, 1.0f, 1.0f);
                level.sendParticles(ParticleTypes.NAUTILUS, player.getX(), player.getY() + 1.0, player.getZ(), 15, 0.3, 0.3, 0.3, 0.1);
                
                String msg = (newVal > 0) ? "\u00a7aEntrance Opened (1 minute)" : "\u00a7cEntrance Closed";
                player.sendOverlayMessage(Component.literal(msg));
            } else {
                player.sendOverlayMessage(Component.literal(MAP_REQUIRED_MESSAGE));
            }
            
            // Unlike power 4, this cooldown is set even when mako_state is missing.
            player.getCooldowns().addCooldown(event.getItemStack(), COOLDOWN_TICKS);
        }
    }
    
    /**
     * Returns true only when the mako_ringdoor objective exists and its shared near_moonring_door
     * score is 20 or more. Otherwise it shows the reason in the overlay and returns false.
     */
    private static boolean canUseMoonRingDoorPower(Player player) {
        ServerLevel level = (ServerLevel) player.level();
        Scoreboard scoreboard = level.getServer().getScoreboard();
        Objective nearObj = scoreboard.getObjective(MOON_RING_DOOR_OBJECTIVE);
        
        if (nearObj == null) {
            player.sendOverlayMessage(Component.literal(MAP_REQUIRED_MESSAGE));
            return false;
        }
        
        // If no entry exists yet, one is created at 0, which fails the threshold below.
        ScoreAccess nearScore = scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly(MOON_RING_DOOR_NEAR_SCORE), nearObj);
        if (nearScore.get() < 20) {
            player.sendOverlayMessage(Component.literal("\u00a7cThe Moon Ring does not react here"));
            return false;
        }
        return true;
    }
}
