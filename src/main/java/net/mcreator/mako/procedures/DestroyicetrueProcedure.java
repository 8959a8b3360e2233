/*
 * Sets the entity's destroy_ice player variable to true and marks it dirty for sync; a null entity
 * is ignored.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class DestroyicetrueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
			_vars.destroy_ice = true;
			_vars.markSyncDirty();
		}
	}
}
