/*
 * Starts a hold when the power key is used. Water is held when the world's if_cleo flag is set, or
 * when a player holds the Moon Ring with power 0 selected; in that case the waterflow flag is set
 * and Leviosa.hold gets no target and the number 3. Otherwise, if one of eight other character
 * flags is set, a look-line ray finds a living entity within 15 blocks, and that entity is held at
 * its current distance with the leviosa flag set.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.Leviosa;
import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.powers.PowerSelection;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class LevitationprosProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The character flags are world variables, so they come from the level and not from this
		// player; if_cleo is tested first and wins over the others.
		MakoModVariables.WorldVariables worldVars = MakoModVariables.WorldVariables.get(world);
		MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
		// Cleo, or a mermaid holding the Moon Ring on its first power (Waterflow): G holds water.
		if (worldVars.if_cleo || (entity instanceof Player _player && PowerSelection.hasMoonRing(_player) && PowerSelection.getSelectedPower(_player) == 0)) {
			_vars.waterflow = true;
			// Marking the player data dirty lets the new waterflow flag be synced.
			_vars.markSyncDirty();
			Leviosa.hold(entity, null, 3);
		} else if (worldVars.if_nixie || worldVars.if_lyla || worldVars.if_sirina || worldVars.if_mimmi || worldVars.if_onidna || worldVars.if_weilan || worldVars.if_zac
				|| worldVars.if_evie) {
			// The living entity on the look line within 15 blocks is lifted; with none, nothing happens.
			double range = 15.0;
			Vec3 start = entity.getEyePosition();
			Vec3 look = entity.getLookAngle();
			// The search box is the entity's bounding box stretched 15 blocks along the look
			// direction and then grown by 1 block on each side, so it covers the whole ray.
			AABB aabb = entity.getBoundingBox().expandTowards(look.scale(range)).inflate(1.0);
			// The last argument is a squared distance, 15 × 15 = 225; only living, alive entities
			// count as hits.
			EntityHitResult hit = ProjectileUtil.getEntityHitResult(entity, start, start.add(look.scale(range)), aabb, e -> e instanceof LivingEntity && e.isAlive(), range * range);
			if (hit != null) {
				_vars.leviosa = true;
				_vars.markSyncDirty();
				// The hold distance runs from the eye to the target's box centre; for example, a
				// target 6 blocks ahead whose centre is level with the eye is held at 6.
				Leviosa.hold(entity, hit.getEntity(), start.distanceTo(hit.getEntity().getBoundingBox().getCenter()));
			}
		}
	}
}
