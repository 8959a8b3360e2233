/*
 * Decides whether a player's legs are hidden, using flags read from the world variables of that
 * player's level, so players in the same level get the same answer.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HideLegsHelper {
    public static boolean shouldHideLegs(Entity entity) {
        if (entity instanceof Player player) {
            MakoModVariables.WorldVariables vars = MakoModVariables.WorldVariables.get(player.level());
            // Without a variable store there is nothing to check, so legs stay shown.
            if (vars == null) return false;

            boolean dragonHit = vars.dragon_hit;
            // Any one of these thirteen flags is enough.
            boolean isTransformed = vars.if_cleo || vars.if_emma || vars.if_rikki ||
                                    vars.if_charlotte || vars.if_bella || vars.if_nixie ||
                                    vars.if_sirina || vars.if_onidna || vars.if_lyla ||
                                    vars.if_weilan || vars.if_evie || vars.if_mimmi || vars.if_zac;

            // dragon_hit overrides every transformation flag.
            return isTransformed && !dragonHit;
        }
        // Non-player entities never hide legs.
        return false;
    }
}
