/*
 * Sets the mod up: the constructor hooks the deferred registries and networking onto the mod event
 * bus and this instance onto the game bus for server ticks. Network messages collect in a map
 * until the payload registration event turns each into a bidirectional payload; after that no more
 * may be added. Actions can also be scheduled a number of server ticks ahead, and that queue is
 * counted down at the end of each server tick.
 */
package net.mcreator.mako;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.mako.init.MakoModMenus;
import net.mcreator.mako.init.MakoModBlocks;
import net.mcreator.mako.init.MakoModEntities;
import net.mcreator.mako.init.MakoModFluidTypes;
import net.mcreator.mako.init.MakoModFluids;
import net.mcreator.mako.init.MakoModItems;
import net.mcreator.mako.init.MakoModMobEffects;
import net.mcreator.mako.init.MakoModParticleTypes;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("mako")
public class MakoMod {
	public static final String MODID = "mako";

	public MakoMod(IEventBus modEventBus) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		MakoModVariables.ATTACHMENT_TYPES.register(modEventBus);
		MakoModBlocks.REGISTRY.register(modEventBus);
		MakoModEntities.REGISTRY.register(modEventBus);
		MakoModItems.REGISTRY.register(modEventBus);
		MakoModParticleTypes.REGISTRY.register(modEventBus);
		MakoModMobEffects.REGISTRY.register(modEventBus);
		MakoModFluids.REGISTRY.register(modEventBus);
		MakoModFluidTypes.REGISTRY.register(modEventBus);
		MakoModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Set once the payloads are handed to the registrar; from then on addNetworkMessage throws,
	 * because a later message would never reach the registrar.
	 */
	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Keeps a payload's codec and handler together so one map can hold messages of different
	 * payload types.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The map's values lose their type parameter, so raw casts are needed here; the same
		// handler serves both directions.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	private static final class ServerWork {
		private final Runnable action;
		private int ticksLeft;

		private ServerWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	/**
	 * A concurrent queue, so additions from any thread while the tick walks it do not fail.
	 */
	private static final Queue<ServerWork> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server after that many server ticks. */
	public static void queueServerWork(int tick, Runnable action) {
		// Example: a delay of 20 runs the action at the end of the 20th server tick from now; a
		// delay of 0 or below runs it on the next tick.
		workQueue.add(new ServerWork(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due work is gathered first and run afterwards, so an action that queues more work does
		// not have it counted down in the same tick; removeAll then drops exactly the entries that
		// ran.
		List<ServerWork> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			if (--work.ticksLeft <= 0)
				actions.add(work);
		});
		actions.forEach(work -> work.action.run());
		workQueue.removeAll(actions);
	}
}
