/*
 * Picks Cam as the character. It clears every character flag in the world variables, sets only
 * if_cam and resets dragon_hit. It then marks the player as having chosen, closes any open menu
 * and shows a title.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfcamposProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These flags are world-wide, so the choice applies to the whole world rather than to this
		// entity, and writing all of them leaves exactly one character true. if_cam is not among
		// the flags PowerSelection.hasMoonRing accepts, so that check returns false afterwards.
		MakoModVariables.WorldVariables.get(world).if_weilan = false;
		MakoModVariables.WorldVariables.get(world).if_zac = false;
		MakoModVariables.WorldVariables.get(world).if_cam = true;
		MakoModVariables.WorldVariables.get(world).if_cleo = false;
		MakoModVariables.WorldVariables.get(world).if_emma = false;
		MakoModVariables.WorldVariables.get(world).if_rikki = false;
		MakoModVariables.WorldVariables.get(world).if_bella = false;
		MakoModVariables.WorldVariables.get(world).if_nixie = false;
		MakoModVariables.WorldVariables.get(world).if_sirina = false;
		MakoModVariables.WorldVariables.get(world).if_lyla = false;
		MakoModVariables.WorldVariables.get(world).if_mimmi = false;
		MakoModVariables.WorldVariables.get(world).if_onidna = false;
		MakoModVariables.WorldVariables.get(world).if_lewis = false;
		MakoModVariables.WorldVariables.get(world).if_charlotte = false;
		MakoModVariables.WorldVariables.get(world).if_evie = false;
		MakoModVariables.WorldVariables.get(world).dragon_hit = false;
		// A single sync mark after all the writes covers the whole batch.
		MakoModVariables.WorldVariables.get(world).markSyncDirty();
		{
			MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
			_vars.character_select = true;
			_vars.markSyncDirty();
		}
		if (entity instanceof Player _plr)
			_plr.closeContainer();
		// The title runs from (x, y, z) with owner permission and suppressed output. @p picks the
		// player nearest that point, who is not necessarily this entity, and nothing is shown when
		// the world is not a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"title @p title {\"text\":\"You are Cam!\",\"color\":\"aqua\",\"bold\":true}");
	}
}
