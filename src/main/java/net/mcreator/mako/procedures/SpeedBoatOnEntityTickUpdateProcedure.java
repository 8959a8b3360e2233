/*
 * Keeps an entity floating on a fluid source and speeds it up while ridden. When the block just
 * above its feet holds a source, vertical speed is pinned to 0.02. If it also carries a passenger
 * and is already moving, the look direction is added to its motion.
 */
package net.mcreator.mako.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SpeedBoatOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + 0.05, entity.getZ())).getFluidState().isSource()) {
			entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.02, entity.getDeltaMovement().z())); // set 'vertical_speed'
			if (world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + 0.05, entity.getZ())).getFluidState().isSource()) {
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0.02, entity.getDeltaMovement().z())); // set 'vertical_speed'
				// Bewegung berechnen
				Vec3 motion = entity.getDeltaMovement();
				// Only horizontal speed counts, so floating does not trigger the boost. For
				// example, motion (0.006, 0.02, 0.008) gives sqrt(0.0001) = 0.01, which is not
				// above 0.01, so there is no boost.
				if (entity.isVehicle() && Math.sqrt(motion.x() * motion.x() + motion.z() * motion.z()) > 0.01) {
					// Blickrichtung holen
					Vec3 forward = entity.getLookAngle();
					// Geschwindigkeit erhöhen (z.B. um 0.15 Block pro Tick)
					double boostStrength = 0.15;
					// The boost adds to the existing motion on every call, so speed grows each
					// tick. Facing straight along +x adds 0.15 to x.
					entity.setDeltaMovement(motion.add(forward.x * boostStrength, 0.0, forward.z * boostStrength));
					// Stoppe alle KI-Pfade
					if (entity instanceof PathfinderMob mob) {
						// Stops mob pathfinding so navigation does not steer against the boosted
						// motion.
						mob.getNavigation().stop();
					}
				}
			}
		}
	}
}
