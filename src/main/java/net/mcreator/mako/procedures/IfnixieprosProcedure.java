/*
 * Selects if_nixie: it sets that flag, clears the fourteen other if_ flags it writes and
 * dragon_hit, and sets character_select on the entity's player data. The world writes are split
 * around that player update, and each part is followed by markSyncDirty. A player's container is
 * then closed, and on a server the title "You are Nixie!" is shown.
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

public class IfnixieprosProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A missing entity returns at once, leaving the world flags untouched.
        if (entity == null)
            return;
        MakoModVariables.WorldVariables.get(world).if_nixie = true;
        MakoModVariables.WorldVariables.get(world).if_cleo = false;
        MakoModVariables.WorldVariables.get(world).if_emma = false;
        MakoModVariables.WorldVariables.get(world).if_rikki = false;
        MakoModVariables.WorldVariables.get(world).if_bella = false;
        MakoModVariables.WorldVariables.get(world).if_sirina = false;
        MakoModVariables.WorldVariables.get(world).if_lyla = false;
        MakoModVariables.WorldVariables.get(world).if_mimmi = false;
        MakoModVariables.WorldVariables.get(world).if_onidna = false;
        MakoModVariables.WorldVariables.get(world).if_weilan = false;
        // The first markSyncDirty follows the writes made so far; the clears after the player
        // update are followed by another call.
        MakoModVariables.WorldVariables.get(world).markSyncDirty();
        MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
        _vars.character_select = true;
        _vars.markSyncDirty();
        MakoModVariables.WorldVariables.get(world).if_zac = false;
        MakoModVariables.WorldVariables.get(world).if_cam = false;
        MakoModVariables.WorldVariables.get(world).if_charlotte = false;
        MakoModVariables.WorldVariables.get(world).if_lewis = false;
        MakoModVariables.WorldVariables.get(world).if_evie = false;
        // dragon_hit is reset with every character pick.
        MakoModVariables.WorldVariables.get(world).dragon_hit = false;
        MakoModVariables.WorldVariables.get(world).markSyncDirty();
        if (entity instanceof Player _player)
            _player.closeContainer();
        // Needs a ServerLevel; the command source is placed at (x, y, z) with owner permission and
        // suppressed output, so @p targets the player nearest that point.
        if (world instanceof ServerLevel _level)
            _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
                    Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "title @p title {\"text\":\"You are Nixie!\",\"color\":\"aqua\",\"bold\":true}");
    }
}
