/*
 * Sets the entity's can_melt player variable to true and flags it with markSyncDirty; a null
 * entity is simply ignored.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class MelttrueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(MakoModVariables.PLAYER_VARIABLES).can_melt = true;
		entity.getData(MakoModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
