package net.mcreator.mako.item;

import net.mcreator.mako.DryingHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TowelItem extends Item {
	public TowelItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	// Hold right-click for 5 seconds to dry: the use lasts the 100 ticks that drying takes.
	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return 100;
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		entity.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	// Drying counts on the server, where the watchdog of DryingHelper resets it when the use stops.
	@Override
	public void onUseTick(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		if (!world.isClientSide())
			DryingHelper.tickDrying(world, entity);
	}
}
