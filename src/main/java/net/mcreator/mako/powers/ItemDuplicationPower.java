/*
 * Copies the nearest dropped item stack or cat within 10 blocks in the player's view. It runs on a
 * server-side item right-click when the player has the Moon Ring and power 2 selected. The power
 * charges three experience levels unless the player is in creative mode. Item stacks are copied
 * and dropped slightly above the original. Cats are saved, stripped of their UUID and loaded into
 * a newly created cat. Sounds, particles, a cooldown and a success message follow once a target is
 * found and paid for.
 */
package net.mcreator.mako.powers;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Item Duplication Power (Form 2).
 * Duplicates an ItemEntity or a Cat in view when right-clicking.
 * Requires 3 XP Levels.
 */
@EventBusSubscriber
public class ItemDuplicationPower {
    
    private static final int XP_COST = 3;
    /**
     * 600 ticks is 30 seconds at 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 600;
    
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        
        if (player.level().isClientSide()) {
            return;
        }
        
        if (!PowerSelection.hasMoonRing(player)) {
            return;
        }
        
        if (PowerSelection.getSelectedPower(player) != 2) {
            return;
        }
        
        if (player.getCooldowns().isOnCooldown(event.getItemStack())) {
            return;
        }
        
        ServerLevel level = (ServerLevel) player.level();
        
        // Find entity in line of sight
        Vec3 eyePos = player.getEyePosition();
        Vec3 lookVec = player.getLookAngle();
        
        AABB searchBox = player.getBoundingBox()
                .expandTowards(lookVec.scale(10.0)).inflate(2.0);
        // Passing the player as the excluded entity keeps them out of the results. Only live item
        // entities and cats are candidates.
        List<net.minecraft.world.entity.Entity> items = level.getEntities(player, searchBox, 
                e -> (e instanceof ItemEntity || e instanceof net.minecraft.world.entity.animal.feline.Cat) && e.isAlive());
        
        net.minecraft.world.entity.Entity targetItem = null;
        double minDistance = Double.MAX_VALUE;
        
        // Same cone test as the cat power but with a 10-block reach: the nearest candidate whose
        // direction from the eyes has a cosine above 0.95 with the look vector wins. For example,
        // an item 5 blocks ahead and 1 to the side gives 5/5.10 ≈ 0.98 and can be chosen.
        for (net.minecraft.world.entity.Entity item : items) {
            Vec3 itemPos = item.position();
            Vec3 toItem = itemPos.subtract(eyePos);
            double distance = toItem.length();
            
            if (distance > 10) continue;
            
            toItem = toItem.normalize();
            double dot = toItem.dot(lookVec);
            
            if (dot > 0.95 && distance < minDistance) {
                minDistance = distance;
                targetItem = item;
            }
        }
        
        if (targetItem != null) {
            // Creative players skip both the level check and the charge. Anyone else with only 2
            // levels gets this message, and nothing is spawned and no cooldown is set.
            if (player.experienceLevel < XP_COST && !player.isCreative()) {
                player.sendOverlayMessage(Component.literal("\u00a7cYou need 3 XP Levels for this power!"));
                return;
            }
            
            if (!player.isCreative()) {
                // The levels are taken before the copy is spawned, so the charge does not depend
                // on which branch below runs.
                player.giveExperienceLevels(-XP_COST);
            }
            
            if (targetItem instanceof ItemEntity itemEntity) {
                // The copy gets its own stack, so the original drop is unchanged.
                ItemStack stackToDupe = itemEntity.getItem().copy();
                ItemEntity dupedItemEntity = new ItemEntity(level, itemEntity.getX(), itemEntity.getY() + 0.3, itemEntity.getZ(), stackToDupe);
                // A small upward push lifts the copy away from the original stack.
                dupedItemEntity.setDeltaMovement(0, 0.15, 0);
                level.addFreshEntity(dupedItemEntity);
            } else if (targetItem instanceof net.minecraft.world.entity.animal.feline.Cat catEntity) {
                net.minecraft.world.entity.animal.feline.Cat dupedCat = net.minecraft.world.entity.EntityType.CAT.create(level, net.minecraft.world.entity.EntitySpawnReason.MOB_SUMMONED);
                if (dupedCat != null) {
                    TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
                    // The saved data includes the cat's persistent data. This means a cat made by
                    // CatTransformationPower gives a copy that also carries OriginalMobId and can
                    // be reverted.
                    catEntity.saveWithoutId(output);
                    CompoundTag catData = output.buildResult();
                    // Remove UUID to avoid conflict
                    catData.remove("UUID");
                    // Load into new cat through a ValueInput
                    ValueInput input = TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), catData);
                    dupedCat.load(input);
                    // Position is set after load so the copy appears 0.3 above the original
                    // instead of at the saved position.
                    dupedCat.setPos(catEntity.getX(), catEntity.getY() + 0.3, catEntity.getZ());
                    
                    // Also strip the UUID from the stored original mob data, if present
                    if (dupedCat.getPersistentData().contains("OriginalMobNbt")) {
                        dupedCat.getPersistentData().getCompound("OriginalMobNbt").ifPresent(originalNbt -> originalNbt.remove("UUID"));
                    }
                    
                    level.addFreshEntity(dupedCat);
                }
            }
            
            // Feedback, the cooldown and the message use the target's position and run after
            // whichever branch above ran.
            level.playSound(null, targetItem.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0f, 1.0f);
            level.playSound(null, targetItem.blockPosition(), SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 0.8f, 1.2f);
            level.sendParticles(ParticleTypes.HAPPY_VILLAGER, targetItem.getX(), targetItem.getY() + 0.3, targetItem.getZ(), 15, 0.2, 0.2, 0.2, 0.1);
            level.sendParticles(ParticleTypes.WITCH, targetItem.getX(), targetItem.getY() + 0.3, targetItem.getZ(), 10, 0.2, 0.2, 0.2, 0.1);
            
            player.getCooldowns().addCooldown(event.getItemStack(), COOLDOWN_TICKS);
            player.sendOverlayMessage(Component.literal("\u00a7aSuccessfully duplicated! \u00a77(-3 Levels)"));
        }
    }
}
