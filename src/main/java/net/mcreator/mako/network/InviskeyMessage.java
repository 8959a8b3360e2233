/*
 * Carries a key press to the server and, when any of seven character flags in the world variables
 * is set, toggles invisibility for the sending player. The toggled flag lives in the level's
 * shared WorldVariables rather than on the player. Marking it sync-dirty sends the new state to
 * that level's players at the end of the level tick, and adding or removing the effect keeps the
 * player in step with the flag.
 */
package net.mcreator.mako.network;

import net.mcreator.mako.MakoMod;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record InviskeyMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<InviskeyMessage> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("mako", "key_inviskey"));
	/**
	 * Writes eventType then pressedms; the reader must take them back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, InviskeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, InviskeyMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new InviskeyMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<InviskeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final InviskeyMessage message, final IPayloadContext context) {
		// Client-bound copies are ignored; only the server acts on a press.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The handler runs on the main server thread. An exception there disconnects the
			// sender with its message.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
			// Leaves everything unchanged if the player's chunk is not loaded. For example, z =
			// -0.5 floors to -1, which lies in chunk -1.
			if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
				return;
			// On a server level, this loads or creates the saved world variables of that level.
			MakoModVariables.WorldVariables vars = MakoModVariables.WorldVariables.get(world);
			// Only the Mako characters turn invisible (the same ones the magnet serves).
			if (type == 0 && (vars.if_nixie || vars.if_sirina || vars.if_lyla || vars.if_mimmi || vars.if_weilan || vars.if_onidna || vars.if_zac)) {
				// The flag is per level, not per player, so a press by any player in the level
				// flips the same value.
				vars.invis = !vars.invis;
				// Also marks the data for saving, so the flag survives a reload and reaches
				// clients at the end of the tick.
				vars.markSyncDirty();
				// The effect lasts indefinitely at amplifier 0. The three false arguments make it
				// not ambient, with no particles and no icon.
				if (vars.invis)
					entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, MobEffectInstance.INFINITE_DURATION, 0, false, false, false));
				else
					entity.removeEffect(MobEffects.INVISIBILITY);
			}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MakoMod.addNetworkMessage(TYPE, STREAM_CODEC, InviskeyMessage::handleData);
	}
}
