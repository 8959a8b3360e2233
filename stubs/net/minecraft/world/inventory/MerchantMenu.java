// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.inventory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

/** Trading with a merchant: on the server it asks the merchant, the client's copy gets the offers the server sends. */
public class MerchantMenu extends AbstractContainerMenu {
	@Nullable
	private final Merchant trader;
	private MerchantOffers offers = new MerchantOffers();

	/** The client's menu, built from the type the server sends. */
	public MerchantMenu(int id, Inventory inventory) {
		super(MenuType.MERCHANT, id);
		this.trader = null;
	}

	public MerchantMenu(int id, Inventory inventory, Merchant trader) {
		super(MenuType.MERCHANT, id);
		this.trader = trader;
	}

	public MerchantOffers getOffers() {
		return trader != null ? trader.getOffers() : offers;
	}

	public void setOffers(MerchantOffers offers) {
		this.offers = offers;
	}

	/**
	 * One trade of that offer (the payment and result slots in one step): the cost leaves the
	 * player's inventory, the result goes in, and the merchant is told.
	 */
	public void trade(Player player, int index) {
		MerchantOffers offers = getOffers();
		if (trader == null || index < 0 || index >= offers.size())
			return;
		MerchantOffer offer = offers.get(index);
		ItemCost cost = offer.getItemCostA();
		List<ItemStack> items = player.getInventory().items;
		if (offer.isOutOfStock() || items.stream().filter(stack -> stack.is(cost.item())).mapToInt(ItemStack::getCount).sum() < cost.count())
			return;
		int left = cost.count();
		for (ItemStack stack : items) {
			if (left > 0 && stack.is(cost.item())) {
				int taken = Math.min(left, stack.getCount());
				stack.shrink(taken);
				left -= taken;
			}
		}
		player.getInventory().add(offer.getResult().copy());
		trader.notifyTrade(offer);
	}

	@Override
	public boolean stillValid(net.minecraft.world.entity.player.Player player) {
		return trader == null || trader.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(net.minecraft.world.entity.player.Player player, int index) {
		return ItemStack.EMPTY;
	}
}
