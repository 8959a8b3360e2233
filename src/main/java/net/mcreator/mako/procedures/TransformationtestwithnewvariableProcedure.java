/*
 * Runs after every player tick and gives Water Breathing to a player in water or a bubble column.
 * This needs dragon_hit off and at least one of the listed if_ world flags on. Players with both
 * breath_air and need_air get a 72000-tick effect, added only when no Water Breathing above
 * amplifier 0 is active. Players without need_air get a 40-tick effect, re-added on each tick they
 * stay in water. Effects are only ever added on the server side.
 */
package net.mcreator.mako.procedures;

import javax.annotation.Nullable;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TransformationtestwithnewvariableProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Lets other callers run the same check without a tick event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((!MakoModVariables.WorldVariables.get(world).dragon_hit && (MakoModVariables.WorldVariables.get(world).if_cleo
				|| MakoModVariables.WorldVariables.get(world).if_emma || MakoModVariables.WorldVariables.get(world).if_rikki
				|| MakoModVariables.WorldVariables.get(world).if_charlotte || MakoModVariables.WorldVariables.get(world).if_bella
				|| MakoModVariables.WorldVariables.get(world).if_nixie || MakoModVariables.WorldVariables.get(world).if_sirina
				|| MakoModVariables.WorldVariables.get(world).if_onidna || MakoModVariables.WorldVariables.get(world).if_lyla
				|| MakoModVariables.WorldVariables.get(world).if_weilan || MakoModVariables.WorldVariables.get(world).if_evie
				|| MakoModVariables.WorldVariables.get(world).if_mimmi || MakoModVariables.WorldVariables.get(world).if_zac))) {
			// The effect added here has amplifier 1, so once it is applied the amplifier check
			// below fails and the 72000-tick effect is not re-added every tick. An existing
			// amplifier-0 effect still passes and gets replaced.
			if (isInWaterOrBubble(entity) && entity.getData(MakoModVariables.PLAYER_VARIABLES).breath_air
					&& entity.getData(MakoModVariables.PLAYER_VARIABLES).need_air) {
				// Only apply when the current water breathing amplifier is 0 (or no effect is active)
				if (0 == (entity instanceof LivingEntity effectEntity && effectEntity.hasEffect(MobEffects.WATER_BREATHING)
						? effectEntity.getEffect(MobEffects.WATER_BREATHING).getAmplifier()
						: 0)) {
					// Entities that are not living are skipped, since only a LivingEntity can hold
					// effects.
					if (entity instanceof LivingEntity livingEntity) {
						// The client skips this, so the effect is added by the server alone.
						if (!livingEntity.level().isClientSide())
							livingEntity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 72000, 1, (false), (false)));
					}
				}
			}
			// This branch and the one above cannot both run, because one needs need_air true and
			// the other false. The 40-tick effect lasts 2 seconds, so it runs out soon after the
			// player leaves the water.
			if (isInWaterOrBubble(entity) && !entity.getData(MakoModVariables.PLAYER_VARIABLES).need_air) {
				if (entity instanceof LivingEntity livingEntity) {
					if (!livingEntity.level().isClientSide())
						livingEntity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 40, 1, (false), (false)));
				}
			}
		}
	}

	/**
	 * A bubble column at the entity's block counts as water even when isInWater is false.
	 */
	private static boolean isInWaterOrBubble(Entity entity) {
		return entity.isInWater() || entity.getInBlockState().is(Blocks.BUBBLE_COLUMN);
	}
}
