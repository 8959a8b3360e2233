/*
 * A single-stack item whose use opens the cafe screen on the client.
 */
package net.mcreator.mako.item;

import net.mcreator.mako.client.ClientTradebookOpener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class OceancafemenuItem extends Item {
	public OceancafemenuItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	// Right click to trade items: the cafe opens on the client.
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The server side skips the screen call, yet both sides return SUCCESS, so the use counts
		// as handled everywhere.
		if (world.isClientSide())
			ClientTradebookOpener.openCafeScreen();
		return InteractionResult.SUCCESS;
	}
}
