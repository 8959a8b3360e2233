// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	public int experienceLevel;
	private boolean creative;
	private final net.minecraft.world.item.ItemCooldowns cooldowns = new net.minecraft.world.item.ItemCooldowns();

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public abstract void displayClientMessage(Component message, boolean overlay);

	private final Inventory inventory = new Inventory(this);
	/** The open menu; null while none is open (the stand-in has no inventory menu). */
	public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

	public Inventory getInventory() {
		return inventory;
	}

	/** The main hand is the selected hotbar slot of the inventory. */
	@Override
	public net.minecraft.world.item.ItemStack getItemBySlot(net.minecraft.world.entity.EquipmentSlot slot) {
		return slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.world.item.ItemStack stack) {
		if (slot == net.minecraft.world.entity.EquipmentSlot.MAINHAND)
			inventory.setSelectedItem(stack);
		else
			super.setItemSlot(slot, stack);
	}

	@Override
	public void tick() {
		super.tick();
		inventory.tick();
		cooldowns.tick();
	}

	/** A melee hit with the main hand (a player's base attack damage, 1); if it lands, the held item's hurtEnemy. */
	public void attack(net.minecraft.world.entity.Entity target) {
		net.minecraft.world.item.ItemStack weapon = getMainHandItem();
		if (target.hurt(level().damageSources().playerAttack(this), 1.0F) && target instanceof LivingEntity living)
			weapon.hurtEnemy(living, this);
	}

	/** The player stays in the world at 0 health (the stand-in has no respawn). */
	@Override
	protected void die(net.minecraft.world.damagesource.DamageSource source) {
	}

	/** Only the server opens menus (ServerPlayer). */
	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider) {
		return java.util.OptionalInt.empty();
	}

	public void closeContainer() {
		containerMenu = null;
	}

	public void sendOverlayMessage(Component message) {
		displayClientMessage(message, true);
	}

	/** Gains (or, below zero, loses) experience levels; never fewer than none. */
	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public net.minecraft.world.item.ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public boolean isCreative() {
		return creative;
	}

	/** Creative or survival game mode (the console's gamemode action). */
	public void setCreative(boolean creative) {
		this.creative = creative;
	}
}
