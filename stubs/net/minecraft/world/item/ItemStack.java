// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/** A count of one item, with its own damage and enchantments. */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	/** Whether the item is in the tag (as the data packs list it). */
	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && TagLoader.values(tag).contains(BuiltInRegistries.ITEM.getKey(item));
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		// Only negative values are clamped in this stub; the game's ItemStack also caps damage at
		// the item's maximum durability.
		this.damage = Math.max(0, damage);
	}

	/** Adds damage to a damageable item; at its durability the stack breaks (one item is used up) and onBreak is told. */
	public void hurtAndBreak(int amount, ServerLevel level, @Nullable ServerPlayer player, Consumer<Item> onBreak) {
		// The level and player are ignored in this stub, so neither Unbreaking nor a player in
		// creative mode lessens the damage, unlike the game.
		if (isEmpty() || getMaxDamage() <= 0 || amount <= 0)
			return;
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			setDamageValue(0);
			onBreak.accept(broken);
		}
	}

	/** Adds the enchantment, or raises its level. */
	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.merge(enchantment.value(), level, Math::max);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public int getUseDuration(LivingEntity entity) {
		return getItem().getUseDuration(this, entity);
	}

	public void onUseTick(Level level, LivingEntity entity, int remainingUseDuration) {
		getItem().onUseTick(level, entity, this, remainingUseDuration);
	}

	public void hurtEnemy(LivingEntity target, LivingEntity attacker) {
		getItem().hurtEnemy(this, target, attacker);
	}

	/** Items only tick on the server. */
	public void inventoryTick(Level level, Entity entity, @Nullable EquipmentSlot slot) {
		if (!isEmpty() && level instanceof ServerLevel serverLevel)
			getItem().inventoryTick(this, serverLevel, entity, slot);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	/** Same item, count, damage and enchantments. */
	public static boolean matches(ItemStack a, ItemStack b) {
		return a.isEmpty() && b.isEmpty() || isSameItem(a, b) && a.getCount() == b.getCount() && a.damage == b.damage && a.enchantments.equals(b.enchantments);
	}

	@Override
	public String toString() {
		if (isEmpty())
			return "empty";
		StringBuilder text = new StringBuilder(count + " " + item);
		if (damage > 0)
			text.append(" (damage ").append(damage).append('/').append(getMaxDamage()).append(')');
		if (!enchantments.isEmpty())
			text.append(' ').append(enchantments);
		return text.toString();
	}
}
