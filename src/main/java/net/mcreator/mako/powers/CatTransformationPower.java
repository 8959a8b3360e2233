/*
 * Turns the nearest living non-player mob in the player's view into a cat, or turns such a cat
 * back into the mob it came from. It runs on a server-side item right-click when PowerSelection
 * reports the Moon Ring and power 3. The transform stores the mob's type id and its saved data,
 * without the UUID, in the new cat's persistent data under OriginalMobId and OriginalMobNbt. The
 * revert reads those keys back, rebuilds the mob and loads that data into it. spawnEffects plays
 * the shared sound and particles, and each successful change sets a cooldown on the clicked item.
 */
package net.mcreator.mako.powers;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Cat Transformation Power (Form 3)
 * Transforms targeted mobs into cats, or reverts cats into their original form.
 */
@EventBusSubscriber
public class CatTransformationPower {
    /**
     * Cooldown after a change, set on the clicked item: 40 ticks, or two seconds at the normal 20
     * ticks per second.
     */
    private static final int COOLDOWN_TICKS = 40;

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        // Entity spawning and cooldowns are handled only on the logical server, so the client-side
        // event stops here.
        if (player.level().isClientSide()) {
            return;
        }
        
        if (PowerSelection.hasMoonRing(player) && PowerSelection.getSelectedPower(player) == 3) {
            // A click while the clicked item is still cooling down does nothing, which limits the
            // player to one change per cooldown.
            if (player.getCooldowns().isOnCooldown(event.getItemStack())) {
                return;
            }
            
            ServerLevel level = (ServerLevel) player.level();
            Vec3 eyePos = player.getEyePosition();
            Vec3 lookVec = player.getLookAngle();
            
            // This broad box is the player's box stretched 15 blocks along the look direction and
            // grown by 2 on every side. It fetches candidates near the line of sight cheaply
            // before the exact test below.
            AABB searchBox = player.getBoundingBox()
                    .expandTowards(lookVec.scale(15.0)).inflate(2.0);
            List<LivingEntity> entities = level.getEntitiesOfClass(LivingEntity.class, searchBox, 
                    e -> e.isAlive() && !(e instanceof Player));
            
            LivingEntity targetMob = null;
            double minDistance = Double.MAX_VALUE;
            
            // Picks the closest candidate within 15 blocks whose direction from the eyes to its
            // feet is within about 18 degrees of the look vector, which is a cosine above 0.95.
            // For example, a mob 10 blocks ahead and 2 to the side gives 10/10.2 ≈ 0.98 and
            // qualifies. A mob 10 ahead and 4 to the side gives 10/10.77 ≈ 0.93 and is skipped.
            for (LivingEntity e : entities) {
                Vec3 ePos = e.position();
                Vec3 toEntity = ePos.subtract(eyePos);
                double distance = toEntity.length();
                if (distance > 15) continue;
                
                toEntity = toEntity.normalize();
                double dot = toEntity.dot(lookVec);
                
                if (dot > 0.95 && distance < minDistance) {
                    minDistance = distance;
                    targetMob = e;
                }
            }
            
            if (targetMob != null) {
                CompoundTag persistentData = targetMob.getPersistentData();
                
                // If it's a transformed Cat, try to revert it to its original mob
                if (targetMob instanceof Cat cat && persistentData.contains("OriginalMobId")) {
                    String originalId = persistentData.getString("OriginalMobId").orElse("");
                    Optional<EntityType<?>> type = EntityType.byString(originalId);
                    
                    if (type.isPresent()) {
                        Entity originalMob = type.get().create(level, EntitySpawnReason.MOB_SUMMONED);
                        if (originalMob instanceof LivingEntity livingOriginal) {
                            if (persistentData.contains("OriginalMobNbt")) {
                                CompoundTag nbt = persistentData.getCompound("OriginalMobNbt").orElse(new CompoundTag());
                                // Removing the stored UUID lets load keep the UUID the new entity
                                // was created with.
                                nbt.remove("UUID");
                                ValueInput input = TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), nbt);
                                livingOriginal.load(input);
                            }
                            
                            // Position and rotation are set after load because the loaded data
                            // also carries the mob's old position. Setting them here places the
                            // mob where the cat stood.
                            livingOriginal.setPos(cat.getX(), cat.getY(), cat.getZ());
                            livingOriginal.setYRot(cat.getYRot());
                            livingOriginal.setXRot(cat.getXRot());
                            level.addFreshEntity(livingOriginal);
                            
                            spawnEffects(level, cat.position());
                            // The cat is removed only after the restored mob has been added, and
                            // the stored data leaves with it.
                            cat.discard();
                            player.getCooldowns().addCooldown(event.getItemStack(), COOLDOWN_TICKS);
                        }
                    }
                } 
                // If it's NOT a Cat, transform it into a Cat
                else if (!(targetMob instanceof Cat) || persistentData.contains("OriginalMobId")) {
                    Cat cat = EntityType.CAT.create(level, EntitySpawnReason.MOB_SUMMONED);
                    if (cat != null) {
                        cat.setPos(targetMob.getX(), targetMob.getY(), targetMob.getZ());
                        cat.setYRot(targetMob.getYRot());
                        cat.setXRot(targetMob.getXRot());
                        // Runs the normal spawn setup for a summoned cat so it starts with its
                        // usual initial state.
                        cat.finalizeSpawn(level, level.getCurrentDifficultyAt(cat.blockPosition()), EntitySpawnReason.MOB_SUMMONED, null);
                        
                        // EntityType.byString reads this type key back in the revert branch.
                        Identifier typeId = EntityType.getKey(targetMob.getType());
                        cat.getPersistentData().putString("OriginalMobId", typeId.toString());
                        
                        TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
                        // Writes the mob's state without the type id, because the id is kept
                        // separately under OriginalMobId.
                        targetMob.saveWithoutId(output);
                        CompoundTag originalNbt = output.buildResult();
                        originalNbt.remove("UUID");
                        cat.getPersistentData().put("OriginalMobNbt", originalNbt);
                        
                        level.addFreshEntity(cat);
                        
                        spawnEffects(level, targetMob.position());
                        targetMob.discard();
                        player.getCooldowns().addCooldown(event.getItemStack(), COOLDOWN_TICKS);
                    }
                }
            }
        }
    }
    
    /**
     * Shared feedback for both directions: a spell sound for nearby players, plus poof and witch
     * particles one block above the given position.
     */
    private static void spawnEffects(ServerLevel level, Vec3 pos) {
        level.playSound(null, pos.x, pos.y, pos.z, SoundEvents.ILLUSIONER_CAST_SPELL, SoundSource.PLAYERS, 1.0f, 1.0f);
        level.sendParticles(ParticleTypes.POOF, pos.x, pos.y + 1.0, pos.z, 20, 0.5, 0.5, 0.5, 0.1);
        level.sendParticles(ParticleTypes.WITCH, pos.x, pos.y + 1.0, pos.z, 15, 0.5, 0.5, 0.5, 0.1);
    }
}
