// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/** Posted on the server when the stack in one of a living entity's equipment slots changed. */
public class LivingEquipmentChangeEvent extends Event {
	private final LivingEntity entity;
	private final EquipmentSlot slot;
	private final ItemStack from, to;

	public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to) {
		this.entity = entity;
		this.slot = slot;
		this.from = from;
		this.to = to;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public EquipmentSlot getSlot() {
		return slot;
	}

	/** The stack now in the slot (the slot's own stack, not a copy). */
	public ItemStack getTo() {
		return to;
	}
}
