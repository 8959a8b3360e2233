/*
 * Makes a single-stack, epic-rarity item that is held in use rather than consumed. Right-click
 * starts using it, and every tick of that use calls the trident procedure with the level and the
 * user.
 */
package net.mcreator.mako.item;

import net.mcreator.mako.procedures.Trident_useProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class MoonTridentItem extends Item {
	public MoonTridentItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		// 72000 ticks is one hour at 20 ticks a second, so in practice the use lasts until the
		// player releases the button.
		return 72000;
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		// Returning CONSUME after startUsingItem reports the click as handled, so the use
		// continues in this hand.
		return InteractionResult.CONSUME;
	}

	// The beam: particles on both sides, damage on the server.
	@Override
	public void onUseTick(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		Trident_useProcedure.execute(world, entity);
	}
}
