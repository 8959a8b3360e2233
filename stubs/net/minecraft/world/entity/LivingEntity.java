// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
	private int arrowCount;
	private float speed;
	/** Movement input: strafe and forward (a player's keys, a mob's navigation). */
	public float xxa, zza;
	private float health;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	/** The equipment as it was at the last change check. */
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		DefaultAttributes.getSupplier(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		health = getMaxHealth();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/** Server side: the damage comes off the health; at 0 the entity dies. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || !isAlive())
			return false;
		setHealth(health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	protected void die(DamageSource source) {
		discard();
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** Server side, each tick: every slot whose stack changed since the last check posts LivingEquipmentChangeEvent. */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack from = lastEquipment.getOrDefault(slot, ItemStack.EMPTY), to = getItemBySlot(slot);
			if (!ItemStack.matches(from, to)) {
				NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
				lastEquipment.put(slot, to.copy());
			}
		}
	}

	/** Starts holding the item in that hand in use, for the item's use duration. */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration(this);
			usedHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public int getUseItemRemainingTicks() {
		return useItemRemaining;
	}

	/** The use button is let go. */
	public void releaseUsingItem() {
		stopUsingItem();
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	/** Each tick of use: the item's use tick; the use ends when the duration runs out or the hand holds another item. */
	private void updatingUsingItem() {
		if (!isUsingItem())
			return;
		if (!ItemStack.isSameItem(getItemInHand(usedHand), useItem)) {
			stopUsingItem();
			return;
		}
		useItem = getItemInHand(usedHand);
		useItem.onUseTick(level(), this, useItemRemaining);
		if (--useItemRemaining == 0)
			stopUsingItem();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.SCALE);
	}

	/** Saves the health and the base value of each attribute by its id. */
	@Override
	protected void addAdditionalSaveData(net.minecraft.world.level.storage.ValueOutput output) {
		output.putFloat("Health", health);
		net.minecraft.world.level.storage.ValueOutput values = output.child("attributes");
		attributes.forEach((attribute, instance) -> values.putDouble(attribute.value().toString(), instance.getBaseValue()));
	}

	@Override
	protected void readAdditionalSaveData(net.minecraft.world.level.storage.ValueInput input) {
		input.child("attributes").ifPresent(values -> attributes.forEach((attribute, instance) -> instance.setBaseValue(values.getDoubleOr(attribute.value().toString(), instance.getBaseValue()))));
		setHealth(input.getFloatOr("Health", health));
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value());
		return instance.getValue();
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	/** Arrows stuck in the entity. */
	public int getArrowCount() {
		return arrowCount;
	}

	public void setArrowCount(int count) {
		arrowCount = count;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	/**
	 * Moves by the input (turned by the yaw) and the motion, then slows down: in water the push is
	 * 0.02 and the drag 0.8, on land the push is the speed and the drag 0.546. Out of water the
	 * gravity pulls it down until it stands on the ground.
	 */
	public void travel(Vec3 input) {
		boolean water = isInWater();
		double push = water ? 0.02 : getSpeed();
		double sin = Math.sin(Math.toRadians(getYRot())), cos = Math.cos(Math.toRadians(getYRot()));
		Vec3 motion = getDeltaMovement().add((input.x() * cos - input.z() * sin) * push, 0, (input.z() * cos + input.x() * sin) * push);
		move(motion);
		double drag = water ? 0.8 : 0.546;
		double fall = onGround() ? 0 : (motion.y() - (water ? 0 : getGravity())) * (water ? 0.8 : 0.98);
		setDeltaMovement(motion.x() * drag, fall, motion.z() * drag);
	}

	@Override
	protected double getDefaultGravity() {
		return 0.08;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect);
	}

	public boolean addEffect(MobEffectInstance instance) {
		effects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return effects.remove(effect) != null;
	}

	public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
		return effects;
	}

	@Override
	public void tick() {
		super.tick();
		updatingUsingItem();
		effects.values().removeIf(instance -> !instance.tick());
		if (!level().isClientSide())
			detectEquipmentUpdates();
		// mobs travel in their aiStep and players are moved by the console; any other living entity still falls
		if (!(this instanceof Mob) && !(this instanceof net.minecraft.world.entity.player.Player))
			travel(Vec3.ZERO);
	}
}
