/*
 * Sets the map-level magnet flag to true, which MagnetProcedure needs before pulling items, and
 * flags the change with markSyncDirty.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.level.LevelAccessor;

public class MagnettrueProcedure {
	public static void execute(LevelAccessor world) {
		MakoModVariables.MapVariables.get(world).magnet = true;
		MakoModVariables.MapVariables.get(world).markSyncDirty();
	}
}
