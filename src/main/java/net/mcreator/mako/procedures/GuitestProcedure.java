/*
 * When a player logs in, their position and entity go to execute, which opens the selection menu
 * only while the player's character_select flag is false. openSelection builds a MenuProvider
 * whose menu is a Selection2testMenu. It passes the player's block position both into a fresh
 * buffer for the server-side menu and as openMenu's extra data for the client-side menu, so both
 * sides read the same position.
 */
package net.mcreator.mako.procedures;

import io.netty.buffer.Unpooled;
import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.world.inventory.Selection2testMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * A player who joins without a chosen character gets the character selection menu.
 */
@EventBusSubscriber
public class GuitestProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// character_select lives in the player's data attachment; once it is true, a login opens
		// nothing.
		if (entity.getData(MakoModVariables.PLAYER_VARIABLES).character_select == false)
			openSelection(x, y, z, entity);
	}

	/**
	 * Opens the selection menu for a server player; the client opens its screen. Also used by
	 * /change_character.
	 */
	public static void openSelection(double x, double y, double z, Entity entity) {
		// Only a ServerPlayer can open the menu, so a call with any other entity does nothing.
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate; for example, (10.7, 64.0, -3.2) becomes
			// (10, 64, -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Selection2test");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer holds only the block position, because Selection2testMenu's
					// constructor reads exactly one BlockPos from it.
					return new Selection2testMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
