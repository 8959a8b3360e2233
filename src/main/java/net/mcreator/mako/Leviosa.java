package net.mcreator.mako;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.network.ScrollPayload;
import net.mcreator.mako.network.WaterflowScrollPayload;
import net.mcreator.mako.procedures.LeviosastopProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * What a player holds with G: a lifted mob (leviosa) or a water block (waterflow), kept on the
 * look line each server tick at a distance the scroll wheel changes. When the flag is cleared
 * (G released) the mob falls again and the water block goes.
 */
@EventBusSubscriber
public class Leviosa {
	private static final double MIN_DISTANCE = 2.0, MAX_DISTANCE = 15.0;
	private static final Map<UUID, Hold> HOLDS = new HashMap<>();

	private static final class Hold {
		@Nullable
		private final Entity target;
		private double distance;
		@Nullable
		private BlockPos water;

		private Hold(@Nullable Entity target, double distance) {
			this.target = target;
			this.distance = distance;
		}
	}

	/** Starts holding the target, or water when the target is null. */
	public static void hold(Entity holder, @Nullable Entity target, double distance) {
		Hold old = HOLDS.put(holder.getUUID(), new Hold(target, Math.max(MIN_DISTANCE, Math.min(MAX_DISTANCE, distance))));
		if (old != null)
			letGo(holder.level(), old);
		if (target != null)
			target.setNoGravity(true);
	}

	private static void letGo(Level level, Hold hold) {
		if (hold.target != null)
			hold.target.setNoGravity(false);
		else
			removeWater(level, hold.water);
	}

	// The held water goes, unless something else has taken its place.
	private static void removeWater(Level level, @Nullable BlockPos water) {
		if (water != null && level.getBlockState(water).is(Blocks.WATER))
			level.setBlock(water, Blocks.AIR.defaultBlockState(), 3);
	}

	public static void handleScrollPacket(ScrollPayload payload, IPayloadContext context) {
		scroll(context.player(), payload.delta(), false);
	}

	public static void handleScrollPacket(WaterflowScrollPayload payload, IPayloadContext context) {
		scroll(context.player(), payload.delta(), true);
	}

	// One block per scroll step: up moves it away, down brings it nearer.
	private static void scroll(Player player, double delta, boolean water) {
		Hold hold = HOLDS.get(player.getUUID());
		if (hold != null && (hold.target == null) == water)
			hold.distance = Math.max(MIN_DISTANCE, Math.min(MAX_DISTANCE, hold.distance + delta));
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		Level level = player.level();
		Hold hold = level.isClientSide() ? null : HOLDS.get(player.getUUID());
		if (hold == null)
			return;
		MakoModVariables.PlayerVariables vars = player.getData(MakoModVariables.PLAYER_VARIABLES);
		boolean holding = hold.target == null ? vars.waterflow : vars.leviosa && hold.target.isAlive();
		if (!holding) {
			HOLDS.remove(player.getUUID());
			letGo(level, hold);
			// a mob that died in the air ends the levitation
			if (vars.leviosa)
				LeviosastopProcedure.execute(player);
			return;
		}
		Vec3 point = player.getEyePosition().add(player.getLookAngle().scale(hold.distance));
		if (hold.target != null) {
			hold.target.setPos(point.x(), point.y() - hold.target.getBbHeight() / 2.0, point.z());
			hold.target.setDeltaMovement(Vec3.ZERO);
			return;
		}
		// The water moves only into air; where the point is blocked it stays where it was.
		BlockPos pos = BlockPos.containing(point.x(), point.y(), point.z());
		if (!pos.equals(hold.water) && level.getBlockState(pos).isAir()) {
			removeWater(level, hold.water);
			level.setBlock(pos, Blocks.WATER.defaultBlockState(), 3);
			hold.water = pos;
		}
	}
}
