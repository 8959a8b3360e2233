/*
 * While tide_duration is set, every player tick queues a chain of four delayed tasks, each 20
 * after the previous one. Each task sends five soul fire flame particles, with offsets 2 and speed
 * 0.2, at the position the player had on that tick. A new chain starts on every tick the flag
 * stays on, so chains overlap. Particles keep appearing for up to four delays after the flag
 * clears.
 */
package net.mcreator.mako.procedures;

import javax.annotation.Nullable;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class WechseldergezeitentickprocedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The coordinates are read now and captured by the lambdas, so particles mark where the
		// player was, not where the player is when a task runs.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// There is no side check here; on a level that is not a ServerLevel the queued tasks spawn
		// nothing.
		if (MakoModVariables.WorldVariables.get(world).tide_duration) {
			MakoMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 5, 2, 2, 2, 0.2);
				// Each next task is queued from inside the previous one, so the delays add up:
				// bursts come at 20, 40, 60 and 80 after the tick.
				MakoMod.queueServerWork(20, () -> {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 5, 2, 2, 2, 0.2);
					MakoMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 5, 2, 2, 2, 0.2);
						MakoMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 5, 2, 2, 2, 0.2);
						});
					});
				});
			});
		}
	}
}
