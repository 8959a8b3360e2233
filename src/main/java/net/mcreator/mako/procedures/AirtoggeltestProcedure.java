/*
 * Sets need_air from a slider in the player's open menu: a slider value of 0 clears it, and a
 * value of 1 sets it.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.init.MakoModMenus;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AirtoggeltestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-player, or a menu that is not a MenuAccessor, reads as 0 and so clears need_air; a
		// value such as 0.5 matches neither test and changes nothing.
		if (0 == ((entity instanceof Player _plr && _plr.containerMenu instanceof MakoModMenus.MenuAccessor _menu) ? _menu.getMenuState(2, "sliderName", 0.0) : 0)) {
			{
				MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
				_vars.need_air = false;
				_vars.markSyncDirty();
			}
		}
		if (1 == ((entity instanceof Player _plr && _plr.containerMenu instanceof MakoModMenus.MenuAccessor _menu) ? _menu.getMenuState(2, "sliderName", 0.0) : 0)) {
			{
				MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
				_vars.need_air = true;
				_vars.markSyncDirty();
			}
		}
	}
}
