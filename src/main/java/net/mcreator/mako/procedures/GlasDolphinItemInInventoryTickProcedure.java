/*
 * Runs on each inventory tick for a glass dolphin stack. When the damage test passes (damage of 1
 * or more), the stack takes 100 more damage on the server, and an emptied stack is replaced by one
 * broken glass dolphin.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.init.MakoModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GlasDolphinItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((new ItemStack(MakoModItems.GLAS_DOLPHIN.get()).getDamageValue() >= 1) || (itemstack.getDamageValue() >= 1)) {
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(100, _level, null, item -> {
				});
			// This isEmpty test detects the break, because hurtAndBreak empties the stack once its
			// damage passes the maximum.
			if (entity instanceof Player _pl && itemstack.isEmpty()) {
				ItemStack _setstack = (new ItemStack(MakoModItems.BROKEN_GLAS_DOLPHIN.get())).copy();
				_setstack.setCount(1);
				_pl.getInventory().placeItemBackInInventory(_setstack);
			}
		}
	}
}
