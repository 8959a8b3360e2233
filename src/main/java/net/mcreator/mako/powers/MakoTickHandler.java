/*
 * Keeps Mako's scoreboard values and player tags up to date on the server every tick. onPlayerTick
 * decides each player's mako_mermaid or mako_merman tag from world and player variables. Once per
 * overworld tick, onWorldTick marks the mod active in mako_config. It also sets the mako_chamber
 * open score from those tags and ChamberAndEntrancePower's countdown. Finally it counts how long
 * each player holds the moon crystal, to start the moon-stone door timer.
 */
package net.mcreator.mako.powers;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

/**
 * Handles passive effects and ticking logic for Mako mechanics.
 */
@EventBusSubscriber
public class MakoTickHandler {
    
    // Players with Moon Stone currently held for "Moon Stone Door" sequence
    private static final java.util.Map<java.util.UUID, Integer> moonStoneHoldTicks = new java.util.HashMap<>();
    /**
     * Number of consecutive held ticks, counted in moonStoneHoldTicks, needed before the door
     * timer starts.
     */
    private static final int MOON_STONE_HOLD_TICKS = 100; // 5 seconds
    private static final int MOON_STONE_DOOR_TIMER_TICKS = 1200; // 1 minute
    private static final String MOON_STONE_DOOR_OBJECTIVE = "mako_moondoor";
    private static final String MOON_STONE_DOOR_NEAR_SCORE = "near_moonstone_door";

    @SubscribeEvent
    public static void onWorldTick(net.neoforged.neoforge.event.tick.LevelTickEvent.Post event) {
        // Only the overworld's server tick gets past here, so the body runs once per server tick
        // rather than once per loaded dimension.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (level.dimension() != Level.OVERWORLD) return;

        Scoreboard scoreboard = level.getServer().getScoreboard();
        
        // 1. Mod Activity Toggle
        Objective configObj = scoreboard.getObjective("mako_config");
        if (configObj != null) {
            // Set to 20 again on every tick while mako_config exists.
            scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly("#mod_active"), configObj).set(20);
        }

        // 2. Merman presence + Chamber Timer
        boolean mermanPresent = false;
        // Any online player tagged mako_merman counts, in whatever dimension they are in.
        for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
            if (player.entityTags().contains("mako_merman")) {
                mermanPresent = true;
                break;
            }
        }
        
        Objective chamberObj = scoreboard.getObjective("mako_chamber");
        if (chamberObj != null) {
            // The chamber score is 1 while a merman is online or the power-4 countdown is
            // positive, and 0 otherwise.
            boolean shouldOpen = mermanPresent || ChamberAndEntrancePower.trident_chamber_open_ticks > 0;
            scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly("mod_open"), chamberObj).set(shouldOpen ? 1 : 0);
            
            // The countdown drops by one per overworld tick, so 100 ticks from power 4 keep the
            // chamber open for five seconds. It counts down only while mako_chamber exists.
            if (ChamberAndEntrancePower.trident_chamber_open_ticks > 0) {
                ChamberAndEntrancePower.trident_chamber_open_ticks--;
            }
        }
        
        // 3. Handle Moon Stone Door Timer
        Objective moonStoneDoorObj = scoreboard.getObjective(MOON_STONE_DOOR_OBJECTIVE);
        if (moonStoneDoorObj != null) {
            // A single name-only score, shared by all players, marks someone being near the door.
            // It is created at 0 if absent.
            ScoreAccess nearDoorScore = scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly(MOON_STONE_DOOR_NEAR_SCORE), moonStoneDoorObj);

            for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
                boolean holdingMoonStone = player.getMainHandItem().getItem() == net.mcreator.mako.init.MakoModItems.MOON_CRYSTAL.get() ||
                                          player.getOffhandItem().getItem() == net.mcreator.mako.init.MakoModItems.MOON_CRYSTAL.get();

                if (holdingMoonStone) {
                    // Counts consecutive ticks per player UUID. Letting go of the crystal in both
                    // hands removes the entry, so the count starts again from 1.
                    int holdTicks = moonStoneHoldTicks.getOrDefault(player.getUUID(), 0) + 1;
                    moonStoneHoldTicks.put(player.getUUID(), holdTicks);

                    // From the 100th held tick on, the door timer is reset to 1200 on every tick
                    // that the shared near score is at least 20. It therefore stays full while the
                    // crystal is held near the door.
                    if (holdTicks >= MOON_STONE_HOLD_TICKS && nearDoorScore.get() >= 20) {
                        scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly("timer"), moonStoneDoorObj).set(MOON_STONE_DOOR_TIMER_TICKS);
                    }
                } else {
                    moonStoneHoldTicks.remove(player.getUUID());
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(net.neoforged.neoforge.event.tick.PlayerTickEvent.Post event) {
        // Only server-side players are processed.
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;
        if (!((Level) serverPlayer.level() instanceof ServerLevel serverLevel)) return;
        
        MakoModVariables.WorldVariables worldVars = MakoModVariables.WorldVariables.get(serverLevel);
        MakoModVariables.PlayerVariables playerVars = serverPlayer.getData(MakoModVariables.PLAYER_VARIABLES);

        boolean isMermaid = false;
        boolean isMerman = false;

        // No tag is given while dragon_hit is set or character_select is off. if_zac is checked
        // first and takes priority over the mermaid flags.
        if (!worldVars.dragon_hit && playerVars.character_select) {
            if (worldVars.if_zac) {
                isMerman = true;
            } else if (worldVars.if_lyla || worldVars.if_mimmi || worldVars.if_nixie || worldVars.if_onidna || worldVars.if_sirina || worldVars.if_weilan) {
                isMermaid = true;
            } else if (worldVars.if_evie) {
                // Evie only counts as a mermaid once the water power advancement is done
                var adv = serverLevel.getServer().getAdvancements().get(net.minecraft.resources.Identifier.parse("mako:waterpower"));
                // If the server has no mako:waterpower advancement, the Evie case never counts.
                if (adv != null) {
                    var progress = serverPlayer.getAdvancements().getOrStartProgress(adv);
                    if (progress.isDone()) {
                        isMermaid = true;
                    }
                }
            }
        }

        // The tags are rewritten on every player tick, so a player never keeps both, and a change
        // in the variables shows up on the next tick.
        if (isMermaid) {
            serverPlayer.addTag("mako_mermaid");
            serverPlayer.removeTag("mako_merman");
        } else if (isMerman) {
            serverPlayer.addTag("mako_merman");
            serverPlayer.removeTag("mako_mermaid");
        } else {
            serverPlayer.removeTag("mako_mermaid");
            serverPlayer.removeTag("mako_merman");
        }
    }
}
