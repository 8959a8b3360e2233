/*
 * Sets the entity's speed_swim player variable to false when the key is released and flags it with
 * markSyncDirty; null entities are ignored.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class SpeedswimkeyOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(MakoModVariables.PLAYER_VARIABLES).speed_swim = false;
		entity.getData(MakoModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
