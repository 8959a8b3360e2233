/*
 * Removes every tail item the entity wears in its four armor slots, leaving all other armor in
 * place, and then ends the mermaid's-cold effect. Entities that are not living entities, and null
 * entities, are left untouched.
 */
package net.mcreator.mako.procedures;

import net.mcreator.mako.init.MakoModMobEffects;
import net.mcreator.mako.item.BellatailsItem;
import net.mcreator.mako.item.H20tailsItem;
import net.mcreator.mako.item.H20tailsinvisItem;
import net.mcreator.mako.item.MakomermantailsItem;
import net.mcreator.mako.item.MermaidtailsItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Drying is done: the tail armor comes off (other armor stays) and the mermaid's cold ends.
 */
public class IfchangeremovearmorcoldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// Only the four armor slots are checked, so a tail item held in a hand stays where it
			// is.
			for (EquipmentSlot _slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
				Item _item = _entity.getItemBySlot(_slot).getItem();
				if (_item instanceof H20tailsItem || _item instanceof MermaidtailsItem || _item instanceof MakomermantailsItem || _item instanceof BellatailsItem || _item instanceof H20tailsinvisItem)
					_entity.setItemSlot(_slot, ItemStack.EMPTY);
			}
			// The effect is removed even when no tail item was found in any slot.
			_entity.removeEffect(MakoModMobEffects.MERMAIDSCOLD);
		}
	}
}
