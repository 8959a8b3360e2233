/*
 * Selects if_lyla: that flag goes true while the fourteen other if_ flags it writes and dragon_hit
 * go false. The player's character_select is set between the two groups of world writes, and each
 * group ends with markSyncDirty. A player's container is then closed and a "You are Lyla!" title
 * is sent on the server.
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

public class IflylaprosProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Exits with nothing changed when no entity is given.
        if (entity == null)
            return;
        MakoModVariables.WorldVariables.get(world).if_lyla = true;
        MakoModVariables.WorldVariables.get(world).if_cleo = false;
        MakoModVariables.WorldVariables.get(world).if_emma = false;
        MakoModVariables.WorldVariables.get(world).if_rikki = false;
        MakoModVariables.WorldVariables.get(world).if_bella = false;
        MakoModVariables.WorldVariables.get(world).if_nixie = false;
        MakoModVariables.WorldVariables.get(world).if_sirina = false;
        MakoModVariables.WorldVariables.get(world).if_mimmi = false;
        MakoModVariables.WorldVariables.get(world).if_onidna = false;
        MakoModVariables.WorldVariables.get(world).if_weilan = false;
        // This first markSyncDirty follows only the writes above; the remaining clears are
        // followed by the second call further down.
        MakoModVariables.WorldVariables.get(world).markSyncDirty();
        MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
        _vars.character_select = true;
        _vars.markSyncDirty();
        // Clearing continues after the player update, so if_zac through if_evie and dragon_hit end
        // false as well.
        MakoModVariables.WorldVariables.get(world).if_zac = false;
        MakoModVariables.WorldVariables.get(world).if_cam = false;
        MakoModVariables.WorldVariables.get(world).if_charlotte = false;
        MakoModVariables.WorldVariables.get(world).if_lewis = false;
        MakoModVariables.WorldVariables.get(world).if_evie = false;
        MakoModVariables.WorldVariables.get(world).dragon_hit = false;
        MakoModVariables.WorldVariables.get(world).markSyncDirty();
        if (entity instanceof Player _player)
            _player.closeContainer();
        // Only a ServerLevel runs the command, placed at (x, y, z) with owner permission; @p
        // selects the player nearest that point, and output is suppressed.
        if (world instanceof ServerLevel _level)
            _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
                    Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "title @p title {\"text\":\"You are Lyla!\",\"color\":\"aqua\",\"bold\":true}");
    }
}
