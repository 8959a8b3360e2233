// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	private final int id = nextId++;
	protected Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final Set<String> tags = new HashSet<>();
	private boolean removed;
	private boolean noGravity, onGround;
	public int tickCount;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		for (Entity passenger : passengers)
			passenger.setPos(x, y + getBbHeight(), z);
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	/** Seats this entity on the vehicle, which then carries it along. */
	public boolean startRiding(Entity vehicle) {
		if (vehicle == this || this.vehicle == vehicle)
			return false;
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.setPos(vehicle.x, vehicle.y, vehicle.z);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public List<Entity> getPassengers() {
		return Collections.unmodifiableList(passengers);
	}

	public boolean isVehicle() {
		return !passengers.isEmpty();
	}

	/** The player right-clicks this entity. */
	public net.minecraft.world.InteractionResult interact(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	/** The server level starts and stops tracking the entity for each player. */
	public void startSeenByPlayer(net.minecraft.server.level.ServerPlayer player) {
	}

	public void stopSeenByPlayer(net.minecraft.server.level.ServerPlayer player) {
	}

	public float distanceTo(Entity other) {
		return (float) position().distanceTo(other.position());
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public float getEyeHeight() {
		// This stub gives every entity the same fixed eye height. In the game it depends on the
		// entity's type and pose.
		return 1.62F;
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	/** The eyes at that fraction of the tick: the stand-in moves in whole ticks, so where they are now. */
	public Vec3 getEyePosition(float partialTick) {
		return getEyePosition();
	}

	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** The box the entity fills: its type's width around x and z, its height up from y. */
	public net.minecraft.world.phys.AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new net.minecraft.world.phys.AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean onGround() {
		return onGround;
	}

	protected double getDefaultGravity() {
		return 0;
	}

	/** How much the motion drops each tick: none with no-gravity set. */
	public double getGravity() {
		return noGravity ? 0 : getDefaultGravity();
	}

	/**
	 * Moves by the motion. Only falls collide: a solid block (not air, not water) under the new
	 * feet stops the entity on its top; walls are not checked.
	 */
	public void move(Vec3 motion) {
		double nx = x + motion.x(), ny = y + motion.y(), nz = z + motion.z();
		BlockPos feet = BlockPos.containing(nx, ny, nz);
		if (motion.y() < 0 && solid(feet))
			ny = feet.getY() + 1;
		setPos(nx, ny, nz);
		onGround = motion.y() <= 0 && solid(BlockPos.containing(nx, ny - 1.0E-3, nz));
	}

	private boolean solid(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		// Every block except air and water counts as solid here, so grass, flowers or lava stop a
		// fall. The game uses each block's collision shape instead.
		return !state.isAir() && !state.is(Blocks.WATER);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		setDeltaMovement(new Vec3(dx, dy, dz));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.create());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	public <T> void setData(Supplier<AttachmentType<T>> type, T value) {
		attachments.put(type.get(), value);
	}

	public Map<AttachmentType<?>, Object> attachments() {
		return attachments;
	}

	public boolean addTag(String tag) {
		return tags.add(tag);
	}

	public boolean removeTag(String tag) {
		return tags.remove(tag);
	}

	public Set<String> entityTags() {
		return tags;
	}

	/** Writes the entity's state without its type: position, motion, rotation, UUID, tags, persistent data, then the kind's own. */
	public void saveWithoutId(net.minecraft.world.level.storage.ValueOutput output) {
		// The saved layout differs from the game's. Pos, Motion and Rotation are children with
		// named keys instead of lists, the UUID is a string and the tags are a compound of true
		// flags. Fire, air, fall distance and the other game fields are not written.
		net.minecraft.world.level.storage.ValueOutput pos = output.child("Pos"), motion = output.child("Motion"), rotation = output.child("Rotation");
		pos.putDouble("x", x);
		pos.putDouble("y", y);
		pos.putDouble("z", z);
		motion.putDouble("x", deltaMovement.x());
		motion.putDouble("y", deltaMovement.y());
		motion.putDouble("z", deltaMovement.z());
		rotation.putFloat("yaw", yRot);
		rotation.putFloat("pitch", xRot);
		output.putString("UUID", uuid.toString());
		CompoundTag tagNames = new CompoundTag();
		tags.forEach(tag -> tagNames.putBoolean(tag, true));
		output.store("Tags", CompoundTag.CODEC, tagNames);
		output.store("NeoForgeData", CompoundTag.CODEC, persistentData);
		addAdditionalSaveData(output);
	}

	/** Reads what saveWithoutId wrote; a value that is missing keeps the entity's own (a missing UUID keeps the fresh one). */
	public void load(net.minecraft.world.level.storage.ValueInput input) {
		input.child("Pos").ifPresent(pos -> setPos(pos.getDoubleOr("x", x), pos.getDoubleOr("y", y), pos.getDoubleOr("z", z)));
		input.child("Motion").ifPresent(motion -> setDeltaMovement(motion.getDoubleOr("x", 0), motion.getDoubleOr("y", 0), motion.getDoubleOr("z", 0)));
		input.child("Rotation").ifPresent(rotation -> {
			yRot = rotation.getFloatOr("yaw", yRot);
			xRot = rotation.getFloatOr("pitch", xRot);
		});
		String id = input.getStringOr("UUID", "");
		if (!id.isEmpty())
			uuid = UUID.fromString(id);
		input.read("Tags", CompoundTag.CODEC).ifPresent(tagNames -> {
			tags.clear();
			tags.addAll(tagNames.keySet());
		});
		input.read("NeoForgeData", CompoundTag.CODEC).ifPresent(data -> {
			persistentData.keySet().clear();
			persistentData.merge(data);
		});
		readAdditionalSaveData(input);
	}

	protected void addAdditionalSaveData(net.minecraft.world.level.storage.ValueOutput output) {
	}

	protected void readAdditionalSaveData(net.minecraft.world.level.storage.ValueInput input) {
	}

	public BlockState getInBlockState() {
		return level.getBlockState(blockPosition());
	}

	public boolean isInWater() {
		// Only a water block at the feet counts here, so waterlogged blocks or water higher up the
		// body do not. The game checks the fluid across the whole bounding box.
		return getInBlockState().is(Blocks.WATER);
	}

	public Component getName() {
		return type.getDescription();
	}

	public Component getDisplayName() {
		return getName();
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		// Only the tick counter advances in this stub. The game's base tick also handles fire,
		// fluids, portals and the like.
		tickCount++;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		stopRiding();
		new ArrayList<>(passengers).forEach(Entity::stopRiding);
	}

	/** Damage to the entity; only living entities take it here. */
	public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return false;
	}

	public boolean isAlive() {
		return !removed;
	}
}
