/*
 * A boss monster that hunts players: close in it bites, farther out it fires
 * WaterDragonEntityProjectile, and its blue boss bar follows its health for each player tracking
 * it. A bite that lands on a player sets the world's dragon_hit flag, except while
 * turning_the_tide is set.
 */
package net.mcreator.mako.entity;

import net.mcreator.mako.init.MakoModEntities;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WaterDragonEntity extends Monster implements RangedAttackMob {
	// Named after the entity ("Water Dragon"), which CustomBossBarRenderer draws in its own style.
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.getDisplayName(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);

	public WaterDragonEntity(EntityType<WaterDragonEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Close by it bites (that hit is what ends the mermaid form); farther away it shoots.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean canUse() {
				// The bite goal applies only within 4 blocks of the target; since canContinueToUse
				// reruns this check, moving past 4 blocks ends it and the ranged goal at priority
				// 2 takes over.
				return super.canUse() && WaterDragonEntity.this.distanceTo(WaterDragonEntity.this.getTarget()) < 4;
			}

			@Override
			public boolean canContinueToUse() {
				return canUse();
			}
		});
		// Moves at speed 1.25 while attacking, fires once every 20 ticks, and shoots only within
		// 10 blocks.
		this.goalSelector.addGoal(2, new RangedAttackGoal(this, 1.25, 20, 10f));
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public void performRangedAttack(LivingEntity target, float flval) {
		WaterDragonEntityProjectile entityarrow = new WaterDragonEntityProjectile(MakoModEntities.WATERPROJECTILE.get(), this, this.level());
		// Aims 1.1 below the target's eye level, raised by 0.2 per block of horizontal distance to
		// arc the shot, e.g. a target 10 blocks away is aimed 2 blocks higher.
		double d0 = target.getY() + target.getEyeHeight() - 1.1;
		double d1 = target.getX() - this.getX();
		double d3 = target.getZ() - this.getZ();
		// 1.6 is the launch speed and 12 the spread; a larger spread gives a less accurate shot.
		entityarrow.shoot(d1, d0 - entityarrow.getY() + Math.sqrt(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		this.level().addFreshEntity(entityarrow);
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		boolean hit = super.doHurtTarget(level, target);
		// One hit ends the mermaid form, unless the tide is being turned.
		if (hit && target instanceof Player && !MakoModVariables.WorldVariables.get(level).turning_the_tide) {
			MakoModVariables.WorldVariables.get(level).dragon_hit = true;
			MakoModVariables.WorldVariables.get(level).markSyncDirty();
		}
		return hit;
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// The bar is shown only to players tracking the dragon and removed when they stop.
		this.bossInfo.addPlayer(player);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		this.bossInfo.removePlayer(player);
	}

	@Override
	public void customServerAiStep(ServerLevel level) {
		super.customServerAiStep(level);
		// Progress is the health fraction, e.g. 50 of 100 health shows a half-full bar.
		this.bossInfo.setProgress(this.getHealth() / this.getMaxHealth());
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 100 health, 6 attack damage and a 32-block follow range, which bounds how far
		// NearestAttackableTargetGoal looks for players.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		return builder;
	}
}
