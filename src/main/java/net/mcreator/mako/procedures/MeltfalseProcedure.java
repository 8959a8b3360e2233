/*
 * Sets the entity's can_melt player variable to false and flags it with markSyncDirty; a null
 * entity is ignored without any change.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class MeltfalseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(MakoModVariables.PLAYER_VARIABLES).can_melt = false;
		entity.getData(MakoModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
