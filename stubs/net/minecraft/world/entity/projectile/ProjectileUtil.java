// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	/**
	 * The nearest entity in the area (but the shooter) that passes the test and whose box the
	 * segment from start to end passes through, within the squared distance; a box holding the
	 * start is hit at once. Null when none is.
	 */
	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 start, Vec3 end, AABB area, Predicate<Entity> test, double maxDistanceSq) {
		double best = maxDistanceSq;
		EntityHitResult hit = null;
		for (Entity entity : shooter.level().getEntities(shooter, area, test)) {
			AABB box = entity.getBoundingBox();
			Optional<Vec3> clip = box.clip(start, end);
			if (box.contains(start)) {
				hit = new EntityHitResult(entity, start);
				best = 0;
			} else if (clip.isPresent()) {
				double distanceSq = start.subtract(clip.get()).dot(start.subtract(clip.get()));
				if (distanceSq < best) {
					hit = new EntityHitResult(entity, clip.get());
					best = distanceSq;
				}
			}
		}
		return hit;
	}
}
