/*
 * Sets if_onidna true and clears the fourteen other if_ flags it writes and dragon_hit, all before
 * one markSyncDirty. It then sets character_select on the entity's player variables, closes a
 * player's container, and shows the title "You are Ondina!" when running on a server.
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

public class IfondinaprosProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Returns before any write if entity is null.
        if (entity == null)
            return;
        // if_onidna is the flag this method selects; the title below still reads "You are
        // Ondina!".
        MakoModVariables.WorldVariables.get(world).if_onidna = true;
        MakoModVariables.WorldVariables.get(world).if_cleo = false;
        MakoModVariables.WorldVariables.get(world).if_emma = false;
        MakoModVariables.WorldVariables.get(world).if_rikki = false;
        MakoModVariables.WorldVariables.get(world).if_bella = false;
        MakoModVariables.WorldVariables.get(world).if_nixie = false;
        MakoModVariables.WorldVariables.get(world).if_sirina = false;
        MakoModVariables.WorldVariables.get(world).if_lyla = false;
        MakoModVariables.WorldVariables.get(world).if_mimmi = false;
        MakoModVariables.WorldVariables.get(world).if_weilan = false;
        MakoModVariables.WorldVariables.get(world).if_zac = false;
        MakoModVariables.WorldVariables.get(world).if_cam = false;
        MakoModVariables.WorldVariables.get(world).if_charlotte = false;
        MakoModVariables.WorldVariables.get(world).if_lewis = false;
        MakoModVariables.WorldVariables.get(world).if_evie = false;
        MakoModVariables.WorldVariables.get(world).dragon_hit = false;
        MakoModVariables.WorldVariables.get(world).markSyncDirty();
        // The character_select flag goes on the entity passed in, not on the world data.
        MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
        _vars.character_select = true;
        _vars.markSyncDirty();
        if (entity instanceof Player _player)
            _player.closeContainer();
        // A silent owner-level command at (x, y, z) shows the title; @p picks the nearest player
        // to that point, and a non-server world skips it.
        if (world instanceof ServerLevel _level)
            _level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
                    Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "title @p title {\"text\":\"You are Ondina!\",\"color\":\"aqua\",\"bold\":true}");
    }
}
