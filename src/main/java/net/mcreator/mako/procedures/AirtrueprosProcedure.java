/*
 * Sets the entity's need_air player variable to true and marks it for sync; a null entity does
 * nothing.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class AirtrueprosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
			_vars.need_air = true;
			_vars.markSyncDirty();
		}
	}
}
