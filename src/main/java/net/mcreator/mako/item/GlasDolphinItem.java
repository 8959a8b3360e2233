/*
 * Defines a damageable item with 100 durability that hands two game hooks to procedures. After the
 * normal hit handling, it runs the hit procedure with the target's level and the stack. On each
 * inventory tick, it runs the tick procedure with the server level, the holder and the stack.
 */
package net.mcreator.mako.item;

import javax.annotation.Nullable;

import net.mcreator.mako.procedures.GlasDolphinItemInInventoryTickProcedure;
import net.mcreator.mako.procedures.GlasDolphinLivingEntityIsHitWithItemProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GlasDolphinItem extends Item {
	public GlasDolphinItem(Item.Properties properties) {
		super(properties.durability(100));
	}

	@Override
	public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		super.hurtEnemy(itemstack, entity, sourceentity);
		// The target's level is used because hurtEnemy receives no level argument.
		GlasDolphinLivingEntityIsHitWithItemProcedure.execute(entity.level(), itemstack);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		GlasDolphinItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}
}
