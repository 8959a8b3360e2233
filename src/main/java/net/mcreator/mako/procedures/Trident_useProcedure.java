/*
 * Fires a 30-block beam from the entity's eyes along its look direction and finds the nearest
 * living entity or collidable block it hits. It draws the beam as particles from a point beside
 * the view and, on the server, deals 2 magic damage to a hit entity. Entity hits are tested first;
 * a block nearer than the closest entity then cancels that target. Sounds are gated on game time,
 * so calling this every tick plays them only every 10 or 5 ticks.
 */
package net.mcreator.mako.procedures;

import java.util.Optional;

import net.mcreator.mako.init.MakoModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Trident_useProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		double distance = 30.0;
		Vec3 eyePos = entity.getEyePosition();
		Vec3 lookVec = entity.getLookAngle();
		Vec3 traceEnd = eyePos.add(lookVec.scale(distance));
		// This is the broad search box: the entity's own box swept 30 blocks along the look vector
		// and grown by 1 block. Only entities touching it are tested.
		AABB aabb = entity.getBoundingBox().expandTowards(lookVec.scale(distance)).inflate(1.0);
		Entity hitEntity = null;
		double minHitDist = distance;
		// getEntities excludes the caster itself. Each living target's box is padded by 0.3 and
		// clipped against the ray, and the nearest hit distance is kept.
		for (Entity target : world.getEntities(entity, aabb, e -> e instanceof LivingEntity && e.isAlive())) {
			AABB targetAABB = target.getBoundingBox().inflate(0.3F);
			Optional<Vec3> hitResult = targetAABB.clip(eyePos, traceEnd);
			if (hitResult.isPresent()) {
				double dist = eyePos.distanceTo(hitResult.get());
				// Strict less-than, so on equal distances the first target found stays.
				if (dist < minHitDist) {
					minHitDist = dist;
					hitEntity = target;
				}
			}
		}
		// Blocks are traced by collision shape with fluids ignored, so the beam passes through
		// water.
		BlockHitResult blockHit = world.clip(new ClipContext(eyePos, traceEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
		Vec3 actualTarget = traceEnd;
		if (blockHit.getType() != HitResult.Type.MISS) {
			double blockDist = eyePos.distanceTo(blockHit.getLocation());
			// A block nearer than the nearest entity shields it. For example, an entity hit at 12
			// and a wall at 8 clears the entity and ends the beam at 8.
			if (blockDist < minHitDist) {
				minHitDist = blockDist;
				hitEntity = null;
				actualTarget = blockHit.getLocation();
			}
		}
		if (hitEntity != null) {
			// A hit entity is aimed at by its box center, not the point where the ray entered it.
			actualTarget = hitEntity.getBoundingBox().getCenter();
		} else if (blockHit.getType() == HitResult.Type.MISS) {
			// Reached only when no entity and no block was hit, so minHitDist is still 30 and this
			// equals traceEnd.
			actualTarget = eyePos.add(lookVec.scale(minHitDist));
		}
		// Räuml. Offset (Rechts/Unten)
		double rightX = -Math.cos(Math.toRadians(entity.getYRot()));
		// This is the horizontal right vector from yaw. Yaw 0 (facing +z) gives (-1, 0, 0).
		double rightZ = -Math.sin(Math.toRadians(entity.getYRot()));
		Vec3 rightVec = new Vec3(rightX, 0, rightZ).normalize();
		// Up is right crossed with look. For right (-1,0,0) and look (0,0,1) the result is
		// (0,1,0).
		Vec3 upVec = rightVec.cross(lookVec).normalize();
		// The visual start is 1.5 blocks ahead, 1.6 to the right and 0.1 down, while damage is
		// still traced from the eye.
		Vec3 startPos = eyePos.add(lookVec.scale(1.5)).add(rightVec.scale(1.6)).add(upVec.scale(-0.1));
		Vec3 visualVec = actualTarget.subtract(startPos);
		double visualDist = visualVec.length();
		Vec3 visualDir = visualVec.normalize();
		// --- 1. Partikel-Spawn-Loop entlang des Strahls ---
		for (double i = 0; i <= visualDist; i += 0.05) {
			// Particles are placed every 0.05 blocks, so a 20-block beam gives about 400
			// positions.
			Vec3 pPos = startPos.add(visualDir.scale(i));
			// On the client, particles are added only locally; on the server, they are sent out to
			// clients.
			if (world.isClientSide()) {
				((Level) world).addParticle((SimpleParticleType) MakoModParticleTypes.BEAM.get(), pPos.x, pPos.y, pPos.z, 0.0, 0.0, 0.0);
			} else if (world instanceof ServerLevel serverLevel) {
				// Count 1 with zero offsets and speed puts exactly one particle at each position.
				serverLevel.sendParticles((SimpleParticleType) MakoModParticleTypes.BEAM.get(), pPos.x, pPos.y, pPos.z, 1, 0.0, 0.0, 0.0, 0.0);
			}
		}
		// --- 2. Sound und Schaden (serverseitig) ---
		if (!world.isClientSide() && world instanceof ServerLevel serverLevel) {
			// The ambient hum plays only when game time is a multiple of 10.
			if (serverLevel.getGameTime() % 10 == 0) {
				world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), SoundEvents.BEACON_AMBIENT, SoundSource.PLAYERS, 0.5F, 1.5F);
			}
			// Damage is applied on every call while an entity is hit; only the hit sound below is
			// throttled.
			if (hitEntity != null) {
				// 1. Schaden (Magie)
				hitEntity.hurt(serverLevel.damageSources().magic(), 2.0F);
				// 2. Trefferton, nur alle 5 Ticks (0.25 Sekunden)
				if (serverLevel.getGameTime() % 5 == 0) {
					// The hit sound plays at the beam's end point, not at the caster.
					world.playSound(null, BlockPos.containing(actualTarget.x, actualTarget.y, actualTarget.z), SoundEvents.TRIDENT_HIT, SoundSource.PLAYERS, 0.4F, 1.5F);
				}
			}
		}
	}
}
