// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements net.minecraft.world.level.ServerLevelAccessor {
	/** A particle burst the server sent to the clients. */
	public record SentParticles(ParticleOptions type, Vec3 position, int count) {
	}

	private static final net.minecraft.world.DifficultyInstance DIFFICULTY = new net.minecraft.world.DifficultyInstance();
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<ServerPlayer> players = new ArrayList<>();
	public final List<SentParticles> sentParticles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, new Shared(), dimension);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** The entity with that network id, or null. */
	public Entity getEntity(int id) {
		return entities().stream().filter(entity -> entity.getId() == id).findFirst().orElse(null);
	}

	public net.minecraft.world.DifficultyInstance getCurrentDifficultyAt(net.minecraft.core.BlockPos pos) {
		// One fixed instance for every position, where the game works it out from the local
		// conditions.
		return DIFFICULTY;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public List<ServerPlayer> players() {
		return players;
	}

	@Override
	public List<Entity> entities() {
		List<Entity> all = new ArrayList<>(players);
		all.addAll(shared.entities);
		return all;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		super.addFreshEntity(entity);
		players.forEach(entity::startSeenByPlayer);
		return true;
	}

	/** Drops the removed entities: the players stop seeing them. */
	public void removeDiscarded() {
		shared.entities.removeIf(entity -> {
			if (entity.isRemoved())
				players.forEach(entity::stopSeenByPlayer);
			return entity.isRemoved();
		});
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		sentParticles.add(new SentParticles(type, new Vec3(x, y, z), count));
		// Records the burst and returns the requested count, ignoring the spread and speed, where
		// the game returns how many players it was sent to.
		return count;
	}
}
