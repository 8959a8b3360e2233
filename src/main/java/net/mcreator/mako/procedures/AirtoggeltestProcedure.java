package net.mcreator.mako.procedures;

import net.mcreator.mako.init.MakoModMenus;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AirtoggeltestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (0 == ((entity instanceof Player _plr && _plr.containerMenu instanceof MakoModMenus.MenuAccessor vmn_menu) ? vmn_menu.getMenuState(2, "sliderName", 0.0) : 0)) {
			{
				MakoModVariables.PlayerVariables vmn_vars = ((MakoModVariables.PlayerVariables) entity.getData(MakoModVariables.PLAYER_VARIABLES));
				vmn_vars.need_air = false;
				vmn_vars.markSyncDirty();
			}
		}
		if (1 == ((entity instanceof Player _plr && _plr.containerMenu instanceof MakoModMenus.MenuAccessor vmn_menu) ? vmn_menu.getMenuState(2, "sliderName", 0.0) : 0)) {
			{
				MakoModVariables.PlayerVariables vmn_vars = ((MakoModVariables.PlayerVariables) entity.getData(MakoModVariables.PLAYER_VARIABLES));
				vmn_vars.need_air = true;
				vmn_vars.markSyncDirty();
			}
		}
	}
}
