// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A dropped item stack lying in the world. */
public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	/** Ticks before a player may pick the item up. */
	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.04;
	}

	/** Falls (unless no-gravity is set) and drifts, slowing down: a little in the air, more on the ground. */
	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0)
			pickupDelay--;
		Vec3 motion = getDeltaMovement().add(0, -getGravity(), 0);
		move(motion);
		double drag = onGround() ? 0.588 : 0.98;
		setDeltaMovement(motion.x() * drag, onGround() ? 0 : motion.y() * 0.98, motion.z() * drag);
	}
}
