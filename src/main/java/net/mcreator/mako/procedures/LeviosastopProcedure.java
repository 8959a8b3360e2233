/*
 * Turns off the entity's leviosa and waterflow player variables together and marks them once.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class LeviosastopProcedure {
	public static void execute(Entity entity) {
		// A null entity returns without writing.
		if (entity == null)
			return;
		{
			MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
			_vars.leviosa = false;
			_vars.waterflow = false;
			_vars.markSyncDirty();
		}
	}
}
