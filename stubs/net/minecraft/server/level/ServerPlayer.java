// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server.level;

import net.minecraft.client.main.Console;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
	}

	public net.minecraft.server.PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public ServerLevel level() {
		return (ServerLevel) level;
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		Console.print((overlay ? "[Overlay] " : "[Chat] ") + message.getString());
	}

	private int containerCounter;

	@Override
	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider) {
		return openMenu(provider, (java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf>) null);
	}

	/** NeoForge: the client's menu reads the block position as its extra data. */
	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
		return openMenu(provider, data -> data.writeBlockPos(pos));
	}

	/**
	 * Opens the menu here, then sends its type, id, title and extra data to the client, which
	 * builds its own menu from the type and opens the screen registered for it.
	 */
	public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != null)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		net.minecraft.world.inventory.AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return java.util.OptionalInt.empty();
		containerMenu = menu;
		net.minecraft.network.RegistryFriendlyByteBuf data = new net.minecraft.network.RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), level().registryAccess());
		if (extraData != null)
			extraData.accept(data);
		int id = containerCounter;
		Component title = provider.getDisplayName();
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.getInstance();
		client.execute(() -> net.minecraft.client.gui.screens.MenuScreens.create(menu.getType(), client, id, title, data));
		return java.util.OptionalInt.of(id);
	}

	/** The offers of the open merchant menu go to the client's menu with that id. */
	public void sendMerchantOffers(int containerId, net.minecraft.world.item.trading.MerchantOffers offers, int villagerLevel, int villagerXp, boolean showProgress, boolean canRestock) {
		net.minecraft.world.item.trading.MerchantOffers sent = offers.copy();
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.getInstance();
		client.execute(() -> {
			if (client.player != null && client.player.containerMenu instanceof net.minecraft.world.inventory.MerchantMenu menu && menu.containerId == containerId)
				menu.setOffers(sent);
		});
	}

	@Override
	public void tick() {
		super.tick();
		if (containerMenu != null && !containerMenu.stillValid(this))
			closeContainer();
	}

	/** Closes the menu here and tells the client to close its screen. */
	@Override
	public void closeContainer() {
		net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.getInstance();
		client.execute(() -> {
			if (client.player != null)
				client.player.clientSideCloseContainer();
		});
		doCloseContainer();
	}

	public void doCloseContainer() {
		super.closeContainer();
	}
}
