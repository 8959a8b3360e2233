// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** The player's 36 slots (the first 9 are the hotbar); armor and the offhand are the player's equipment. */
public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final Player player;
	private int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public int getContainerSize() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public ItemStack getSelectedItem() {
		return items.get(selected);
	}

	public void setSelectedItem(ItemStack stack) {
		items.set(selected, stack);
	}

	/** Fills stacks of the same item first, then empty slots; false if some of the stack found no room. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
				ItemStack there = items.get(slot);
				if (pass == 0 && !there.isEmpty() && ItemStack.isSameItem(there, stack) && there.getMaxDamage() == 0 && there.getEnchantments().equals(stack.getEnchantments())) {
					int moved = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
					there.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && there.isEmpty()) {
					ItemStack placed = stack.copy();
					placed.setCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
					items.set(slot, placed);
					stack.shrink(placed.getCount());
				}
			}
		}
		return stack.isEmpty();
	}

	/** Like add; what finds no room is lost (nothing is dropped in the stand-in). */
	public void placeItemBackInInventory(ItemStack stack) {
		add(stack);
	}

	/** Each tick on the player: every stack in the slots, then the equipment, gets its inventory tick. */
	public void tick() {
		for (int slot = 0; slot < items.size(); slot++)
			items.get(slot).inventoryTick(player.level(), player, slot == selected ? EquipmentSlot.MAINHAND : null);
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot != EquipmentSlot.MAINHAND)
				player.getItemBySlot(slot).inventoryTick(player.level(), player, slot);
	}
}
