/*
 * An arrow-like projectile that shows a jelly block as its item and relies on the base arrow class
 * for flight, hits and pickup; the constructors differ only in whether it spawns at coordinates or
 * from a shooting entity.
 */
package net.mcreator.mako.entity;

import net.mcreator.mako.init.MakoModBlocks;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class WaterDragonEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * Shared stack used both as the base arrow's pickup item and as the rendered item, so it must
	 * not be modified.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MakoModBlocks.JELLY.get());

	public WaterDragonEntityProjectile(EntityType<? extends WaterDragonEntityProjectile> type, Level world) {
		super(type, world);
	}

	public WaterDragonEntityProjectile(EntityType<? extends WaterDragonEntityProjectile> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world, PROJECTILE_ITEM, null);
	}

	public WaterDragonEntityProjectile(EntityType<? extends WaterDragonEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world, PROJECTILE_ITEM, null);
	}

	@Override
	protected void doPostHurtEffects(LivingEntity livingEntity) {
		super.doPostHurtEffects(livingEntity);
		// Lowers the target's stuck-arrow count by one after each hit this projectile lands.
		livingEntity.setArrowCount(livingEntity.getArrowCount() - 1);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// Returns a new stack on each call, so the shared constant is never handed out as a
		// picked-up item.
		return new ItemStack(MakoModBlocks.JELLY.get());
	}
}
