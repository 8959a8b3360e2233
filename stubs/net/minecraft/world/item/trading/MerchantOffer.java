// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/** One trade: its cost, its result, and how often it can be used. */
public class MerchantOffer {
	private final ItemCost baseCostA;
	private final ItemStack result;
	private int uses;
	private final int maxUses;
	private final int xp;
	private final float priceMultiplier;

	public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.baseCostA = baseCostA;
		this.result = result;
		this.maxUses = maxUses;
		this.xp = xp;
		this.priceMultiplier = priceMultiplier;
	}

	public ItemCost getItemCostA() {
		return baseCostA;
	}

	public ItemStack getResult() {
		return result;
	}

	public void increaseUses() {
		uses++;
	}

	public boolean isOutOfStock() {
		return uses >= maxUses;
	}

	public MerchantOffer copy() {
		MerchantOffer copy = new MerchantOffer(baseCostA, result.copy(), maxUses, xp, priceMultiplier);
		copy.uses = uses;
		return copy;
	}

	@Override
	public String toString() {
		return baseCostA.itemStack() + " → " + result + (isOutOfStock() ? " (out of stock)" : "");
	}
}
