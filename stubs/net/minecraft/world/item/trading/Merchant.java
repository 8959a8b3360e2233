// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.trading;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Someone a player trades with through a merchant menu. */
public interface Merchant {
	void setTradingPlayer(@Nullable Player player);

	@Nullable
	Player getTradingPlayer();

	MerchantOffers getOffers();

	void overrideOffers(MerchantOffers offers);

	void notifyTrade(MerchantOffer offer);

	void notifyTradeUpdated(ItemStack stack);

	int getVillagerXp();

	void overrideXp(int xp);

	boolean showProgressBar();

	SoundEvent getNotifyTradeSound();

	boolean isClientSide();

	boolean stillValid(Player player);
}
