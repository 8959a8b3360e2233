/*
 * Starts a timed tide state when the world's if_weilan or if_zac flag is set and turning_the_tide
 * is off. It sets turning_the_tide and tide_duration, tells all players, and queues work that
 * clears both flags and announces the end. Because turning_the_tide stays set until that work
 * runs, repeated calls in between start no second timer.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WechseldergezeitenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both branches need turning_the_tide off, so this reads as (if_weilan or if_zac) with no
		// tide active.
		if ((MakoModVariables.WorldVariables.get(world).if_weilan && !MakoModVariables.WorldVariables.get(world).turning_the_tide)
				|| (MakoModVariables.WorldVariables.get(world).if_zac && !MakoModVariables.WorldVariables.get(world).turning_the_tide)) {
			MakoModVariables.WorldVariables.get(world).turning_the_tide = true;
			MakoModVariables.WorldVariables.get(world).markSyncDirty();
			MakoModVariables.WorldVariables.get(world).tide_duration = true;
			MakoModVariables.WorldVariables.get(world).markSyncDirty();
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Tide ACTIVATED!")), false);
			// The delay of 100 is passed to MakoMod.queueServerWork. The lambda captures world, so
			// it clears the same level's variables that were set above.
			MakoMod.queueServerWork(100, () -> {
				MakoModVariables.WorldVariables.get(world).tide_duration = false;
				MakoModVariables.WorldVariables.get(world).turning_the_tide = false;
				MakoModVariables.WorldVariables.get(world).markSyncDirty();
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Tide DEACTIVATED!")), false);
			});
		}
	}
}
