// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;

/**
 * A flat world. The server level and the client level of one dimension share their blocks and
 * their non-player entities; each side has its own player object.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("dimension")), Identifier.withDefaultNamespace("overworld"));

	/** What both sides of one dimension see. */
	public static class Shared {
		public final Map<BlockPos, BlockState> blocks = new HashMap<>();
		public final List<Entity> entities = new ArrayList<>();
		public long gameTime;
	}

	public final boolean isClientSide;
	protected final Shared shared;
	private final ResourceKey<Level> dimension;
	private final ChunkSource chunkSource = new ChunkSource();
	public static final net.minecraft.core.RegistryAccess REGISTRY_ACCESS = new net.minecraft.core.RegistryAccess();

	protected Level(boolean isClientSide, Shared shared, ResourceKey<Level> dimension) {
		this.isClientSide = isClientSide;
		this.shared = shared;
		this.dimension = dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public Shared shared() {
		return shared;
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public net.minecraft.core.RegistryAccess registryAccess() {
		return REGISTRY_ACCESS;
	}

	public long getGameTime() {
		return shared.gameTime;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return shared.blocks.getOrDefault(pos, (pos.getY() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
	}

	/** Every chunk of the flat world is loaded. */
	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		shared.blocks.put(pos, state);
		return true;
	}

	/** The entities this side sees. */
	public abstract List<Entity> entities();

	/** The entities of this side whose box meets the area, but the one left out, that pass the test. */
	public List<Entity> getEntities(Entity except, net.minecraft.world.phys.AABB area, java.util.function.Predicate<? super Entity> test) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities())
			if (entity != except && entity.getBoundingBox().intersects(area) && test.test(entity))
				found.add(entity);
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB area, java.util.function.Predicate<? super T> test) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities(null, area, type::isInstance))
			if (test.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB area) {
		return getEntitiesOfClass(type, area, entity -> true);
	}

	/** The first block with a collision box on the ray: the blocks set, and the stone floor below y 0. */
	@Override
	public net.minecraft.world.phys.BlockHitResult clip(ClipContext context) {
		net.minecraft.world.phys.Vec3 from = context.getFrom(), to = context.getTo();
		net.minecraft.world.phys.BlockHitResult hit = new net.minecraft.world.phys.BlockHitResult(to, BlockPos.containing(to.x(), to.y(), to.z()), true);
		List<BlockPos> candidates = new ArrayList<>(shared.blocks.keySet());
		if (from.y() >= 0 && to.y() < 0) {
			double t = from.y() / (from.y() - to.y());
			candidates.add(BlockPos.containing(from.x() + (to.x() - from.x()) * t, -1, from.z() + (to.z() - from.z()) * t));
		}
		double nearest = Double.MAX_VALUE;
		for (BlockPos pos : candidates) {
			BlockState state = getBlockState(pos);
			if (state.isAir() || state.is(Blocks.WATER) || state.is(Blocks.BUBBLE_COLUMN) || state.getBlock() instanceof net.minecraft.world.level.block.LiquidBlock)
				continue;
			Optional<net.minecraft.world.phys.Vec3> at = new net.minecraft.world.phys.AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).clip(from, to);
			if (at.isPresent() && from.distanceTo(at.get()) < nearest) {
				nearest = from.distanceTo(at.get());
				hit = new net.minecraft.world.phys.BlockHitResult(at.get(), pos, false);
			}
		}
		return hit;
	}

	/** Nothing is heard in the stand-in. */
	@Override
	public void playSound(Entity except, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
	}

	public void playSound(Entity except, double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
		playSound(except, BlockPos.containing(x, y, z), sound, source, volume, pitch);
	}

	/** A client particle: nothing is drawn in the stand-in. */
	public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public net.minecraft.world.damagesource.DamageSources damageSources() {
		return new net.minecraft.world.damagesource.DamageSources();
	}

	public boolean addFreshEntity(Entity entity) {
		shared.entities.add(entity);
		return true;
	}
}
