// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.inventory;

/** A menu open on one side; the client builds its own from the type the server sends. */
public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	/** Whether the player may keep the menu open; the server closes it once this is false. */
	public abstract boolean stillValid(net.minecraft.world.entity.player.Player player);

	/** A shift-click on the slot (the console has none). */
	public abstract net.minecraft.world.item.ItemStack quickMoveStack(net.minecraft.world.entity.player.Player player, int index);
}
