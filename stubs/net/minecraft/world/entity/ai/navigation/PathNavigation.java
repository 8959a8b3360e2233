// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Walks the mob straight toward an entity (the flat world has nothing to path around). */
public class PathNavigation {
	private final Mob mob;
	private Entity goal;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(Entity entity, double speedModifier) {
		this.goal = entity;
		this.speedModifier = speedModifier;
		return true;
	}

	public void stop() {
		if (goal != null)
			mob.zza = 0;
		goal = null;
	}

	public void tick() {
		if (goal == null)
			return;
		// there are no entity collisions: the mob halts half a block before its box would touch the goal's
		double dx = goal.getX() - mob.getX(), dz = goal.getZ() - mob.getZ();
		if (Math.sqrt(dx * dx + dz * dz) < (mob.getBbWidth() + goal.getBbWidth()) / 2 + 0.5) {
			stop();
			mob.setDeltaMovement(0, mob.getDeltaMovement().y, 0);
			return;
		}
		mob.lookAt(goal);
		mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
		mob.zza = 1;
	}
}
