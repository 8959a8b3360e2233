/*
 * Sets up the server side of the mod's client-to-server key messages. For each of thirteen message
 * types, serverLoad first registers the payload type and its stream codec for serverbound play
 * traffic, then a global receiver that passes each decoded payload and its context to that
 * message's static handleData. Every pair keeps the same order, type before receiver, and the
 * class stores nothing itself.
 */
package net.mcreator.mako.init;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.mako.network.ActivateturntideMessage;
import net.mcreator.mako.network.DooropenkeyMessage;
import net.mcreator.mako.network.IceairkeyMessage;
import net.mcreator.mako.network.IcebreakMessage;
import net.mcreator.mako.network.IcekeyMessage;
import net.mcreator.mako.network.IfcharacterfalsepreventionkeyMessage;
import net.mcreator.mako.network.InviskeyMessage;
import net.mcreator.mako.network.LevitationkeyMessage;
import net.mcreator.mako.network.MakesnownewbcolddeletedmaybeigMessage;
import net.mcreator.mako.network.SpeedswimkeyMessage;
import net.mcreator.mako.network.StormkeyMessage;
import net.mcreator.mako.network.ToggleItemMagnetMessage;
import net.mcreator.mako.network.WatermeltMessage;

public class MakoModKeyMappingsServer {
	/**
	 * Meant to run once during server-side setup; the payload registry rejects a type that is
	 * already registered, so a second call would fail at the first pair.
	 */
	public static void serverLoad() {
		// The codec registration comes first because it tells the networking layer how to decode
		// this type's bytes; without it the receiver on the next line would never be handed a
		// payload.
		PayloadTypeRegistry.serverboundPlay().register(IcekeyMessage.TYPE, IcekeyMessage.STREAM_CODEC);
		// The lambda only forwards; what the key press changes and on which thread that work runs
		// are decided inside each handleData.
		ServerPlayNetworking.registerGlobalReceiver(IcekeyMessage.TYPE, (payload, context) -> IcekeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(IcebreakMessage.TYPE, IcebreakMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(IcebreakMessage.TYPE, (payload, context) -> IcebreakMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(WatermeltMessage.TYPE, WatermeltMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(WatermeltMessage.TYPE, (payload, context) -> WatermeltMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(InviskeyMessage.TYPE, InviskeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(InviskeyMessage.TYPE, (payload, context) -> InviskeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(StormkeyMessage.TYPE, StormkeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(StormkeyMessage.TYPE, (payload, context) -> StormkeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(DooropenkeyMessage.TYPE, DooropenkeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(DooropenkeyMessage.TYPE, (payload, context) -> DooropenkeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(IceairkeyMessage.TYPE, IceairkeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(IceairkeyMessage.TYPE, (payload, context) -> IceairkeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(LevitationkeyMessage.TYPE, LevitationkeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(LevitationkeyMessage.TYPE, (payload, context) -> LevitationkeyMessage.handleData(payload, context));
		// Same type-then-receiver pattern; a new key message needs one such pair here using its
		// own TYPE and STREAM_CODEC.
		PayloadTypeRegistry.serverboundPlay().register(IfcharacterfalsepreventionkeyMessage.TYPE, IfcharacterfalsepreventionkeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(IfcharacterfalsepreventionkeyMessage.TYPE,
				(payload, context) -> IfcharacterfalsepreventionkeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(SpeedswimkeyMessage.TYPE, SpeedswimkeyMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(SpeedswimkeyMessage.TYPE, (payload, context) -> SpeedswimkeyMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(ActivateturntideMessage.TYPE, ActivateturntideMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(ActivateturntideMessage.TYPE, (payload, context) -> ActivateturntideMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(ToggleItemMagnetMessage.TYPE, ToggleItemMagnetMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(ToggleItemMagnetMessage.TYPE, (payload, context) -> ToggleItemMagnetMessage.handleData(payload, context));
		PayloadTypeRegistry.serverboundPlay().register(MakesnownewbcolddeletedmaybeigMessage.TYPE, MakesnownewbcolddeletedmaybeigMessage.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(MakesnownewbcolddeletedmaybeigMessage.TYPE,
				(payload, context) -> MakesnownewbcolddeletedmaybeigMessage.handleData(payload, context));
	}
}
