/*
 * Holds the state of the character selection menu. It has no slots, never closes on its own, and
 * returns an empty stack for shift-clicks. The constructor reads the block position written by the
 * opener; without extra data, x, y and z stay 0. getMenuState exposes a shared string-keyed map to
 * MakoModMenus.MenuAccessor users.
 */
package net.mcreator.mako.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.mako.init.MakoModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The character selection menu. It has no slots; it carries the position it was opened at (the
 * opener's extra data) and the player.
 */
public class Selection2testMenu extends AbstractContainerMenu implements MakoModMenus.MenuAccessor {
	/**
	 * This one map instance is returned on every getMenuState call, so changes made by callers
	 * persist for the life of the menu.
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Player entity;
	public int x, y, z;

	public Selection2testMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MakoModMenus.SELECTION_2TEST.get(), id);
		this.entity = inv.player;
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu has no distance or block check, so it stays open wherever the player goes.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
