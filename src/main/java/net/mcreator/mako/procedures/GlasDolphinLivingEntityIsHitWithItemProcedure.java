/*
 * Applies 99 durability damage to the given stack, only on a ServerLevel; the inventory-tick
 * procedure then reacts to that nonzero damage.
 */
package net.mcreator.mako.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GlasDolphinLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(99, _level, null, item -> {
			});
	}
}
