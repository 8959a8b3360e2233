package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;

public class AirtrueprosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			MakoModVariables.PlayerVariables vmn_vars = ((MakoModVariables.PlayerVariables) entity.getData(MakoModVariables.PLAYER_VARIABLES));
			vmn_vars.need_air = true;
			vmn_vars.markSyncDirty();
		}
	}
}
