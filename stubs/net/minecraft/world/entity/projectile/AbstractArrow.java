// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Flies by its motion (drag 0.99, gravity 0.05). The first living entity in its path other than
 * the owner is hurt for the speed times 2, rounded up, and gets a stuck arrow; a block ends the
 * flight. Shots fly straight: no spread, no pick-up.
 */
public abstract class AbstractArrow extends Entity {
	private Entity owner;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItem, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, @Nullable ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyePosition().y() - 0.1, owner.getZ(), level, pickupItem, firedFromWeapon);
		this.owner = owner;
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position(), motion = getDeltaMovement();
		LivingEntity hit = null;
		double nearest = Double.MAX_VALUE;
		for (Entity entity : level().entities()) {
			if (entity == owner || !(entity instanceof LivingEntity living) || !living.isAlive())
				continue;
			Optional<Vec3> at = entity.getBoundingBox().inflate(getBbWidth() / 2).clip(from, from.add(motion));
			if (at.isPresent() && at.get().distanceTo(from) < nearest) {
				hit = living;
				nearest = at.get().distanceTo(from);
			}
		}
		if (hit != null) {
			onHitEntity(hit);
			return;
		}
		move(motion);
		if (onGround())
			discard();
		setDeltaMovement(motion.scale(0.99).add(0, -0.05, 0));
	}

	private void onHitEntity(LivingEntity target) {
		float damage = (float) Math.ceil(getDeltaMovement().length() * 2.0);
		if (target.hurt(level().damageSources().arrow(this, owner), damage)) {
			target.setArrowCount(target.getArrowCount() + 1);
			doPostHurtEffects(target);
		}
		discard();
	}

	protected void doPostHurtEffects(LivingEntity target) {
	}
}
