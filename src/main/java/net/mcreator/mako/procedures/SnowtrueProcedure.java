/*
 * Sets the world variable should_snow to true on the given level and flags the change with
 * markSyncDirty.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SnowtrueProcedure {
	public static void execute(LevelAccessor world) {
		MakoModVariables.WorldVariables.get(world).should_snow = true;
		MakoModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
