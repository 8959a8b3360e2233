// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Picks the nearest living entity of the class within the mob's follow range as its target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private LivingEntity found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
	}

	private double range() {
		return mob.getAttributeValue(Attributes.FOLLOW_RANGE);
	}

	@Override
	public boolean canUse() {
		found = null;
		double best = range();
		for (Entity entity : mob.level().entities()) {
			double distance = entity.position().distanceTo(mob.position());
			if (entity != mob && targetType.isInstance(entity) && entity.isAlive() && distance <= best) {
				found = (LivingEntity) entity;
				best = distance;
			}
		}
		return found != null;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive() && target.position().distanceTo(mob.position()) <= range();
	}

	@Override
	public void start() {
		mob.setTarget(found);
	}

	@Override
	public void stop() {
		mob.setTarget(null);
	}
}
