// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.trading;

import java.util.ArrayList;

public class MerchantOffers extends ArrayList<MerchantOffer> {
	/** What the client gets: a copy of each offer. */
	public MerchantOffers copy() {
		MerchantOffers copy = new MerchantOffers();
		forEach(offer -> copy.add(offer.copy()));
		return copy;
	}
}
