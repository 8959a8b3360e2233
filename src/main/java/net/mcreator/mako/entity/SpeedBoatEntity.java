/*
 * A rideable mob: right-clicking it mounts the player, each base tick runs
 * SpeedBoatOnEntityTickUpdateProcedure, and while ridden it moves by the rider's facing and
 * movement keys instead of its own input.
 */
package net.mcreator.mako.entity;

import net.mcreator.mako.procedures.SpeedBoatOnEntityTickUpdateProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpeedBoatEntity extends PathfinderMob {
	public SpeedBoatEntity(EntityType<SpeedBoatEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// Success is returned whatever the superclass interaction gave, and the player is mounted
		// every time.
		InteractionResult retval = InteractionResult.SUCCESS;
		super.mobInteract(sourceentity, hand);
		sourceentity.startRiding(this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		SpeedBoatOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	public void travel(Vec3 dir) {
		// Only the first passenger steers.
		Entity entity = this.getPassengers().isEmpty() ? null : (Entity) this.getPassengers().get(0);
		if (this.isVehicle()) {
			// The boat turns with its rider and is steered by the rider's movement keys.
			this.setYRot(entity.getYRot());
			// Pitch follows the rider at half strength, e.g. a rider looking 40° down tilts the
			// boat 20°.
			this.setXRot(entity.getXRot() * 0.5F);
			if (entity instanceof LivingEntity passenger) {
				this.setSpeed((float) this.getAttributeValue(Attributes.MOVEMENT_SPEED));
				float forward = passenger.zza;
				float strafe = passenger.xxa;
				// The vertical input is zero, so the rider's keys move it only forward, back and
				// sideways, at the MOVEMENT_SPEED attribute.
				super.travel(new Vec3(strafe, 0, forward));
			}
			// A boat whose passenger is not a LivingEntity turns with it but makes no travel call
			// this tick.
			return;
		}
		super.travel(dir);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
