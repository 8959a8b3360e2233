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

	public long getGameTime() {
		return shared.gameTime;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return shared.blocks.getOrDefault(pos, (pos.getY() < 0 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		shared.blocks.put(pos, state);
		return true;
	}

	/** The entities this side sees. */
	public abstract List<Entity> entities();

	public boolean addFreshEntity(Entity entity) {
		shared.entities.add(entity);
		return true;
	}
}
