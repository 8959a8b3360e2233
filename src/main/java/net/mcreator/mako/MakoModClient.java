/*
 * Client-side entry point that sets up the mod's client features when the client starts.
 * onInitializeClient runs a fixed sequence: static clientLoad hooks for models, renderers, item
 * properties, particles, fluids, screens, menus and key bindings, then receivers for three
 * server-to-client sync payloads, then providers for two particle types looked up by identifier,
 * and last the HUD overlay, helper and event initializers. The class holds no fields; all state
 * lives in the classes it calls.
 */
package net.mcreator.mako;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.mcreator.mako.client.gui.MoonRingHudOverlay;
import net.mcreator.mako.client.gui.OceanCafeScreen;
import net.mcreator.mako.client.gui.TowelHudOverlay;
import net.mcreator.mako.client.gui.WaterDragonHudOverlay;
import net.mcreator.mako.client.particle.BeamParticle;
import net.mcreator.mako.client.particle.MermaidscoldparticlesParticle;
import net.mcreator.mako.client.renderer.item.LegacyOverrideSelectItemModel;
import net.mcreator.mako.init.MakoModArmorModels;
import net.mcreator.mako.init.MakoModBlocksRenderers;
import net.mcreator.mako.init.MakoModEntityRenderers;
import net.mcreator.mako.init.MakoModFluids;
import net.mcreator.mako.init.MakoModItemProperties;
import net.mcreator.mako.init.MakoModKeyMappings;
import net.mcreator.mako.init.MakoModMenus;
import net.mcreator.mako.init.MakoModModels;
import net.mcreator.mako.init.MakoModParticles;
import net.mcreator.mako.init.MakoModScreens;
import net.mcreator.mako.network.DryingSyncMessage;
import net.mcreator.mako.network.MakoModVariables;
import net.mcreator.mako.powers.PowerSelection;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Fabric's client-only marker: the class is meant to load only on the client, where the client
 * classes it calls exist.
 */
@Environment(EnvType.CLIENT)
public class MakoModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MakoModModels.clientLoad();
		MakoModBlocksRenderers.clientLoad();
		MakoModArmorModels.clientLoad();
		LegacyOverrideSelectItemModel.clientLoad();
		MakoModItemProperties.clientLoad();
		MakoModEntityRenderers.clientLoad();
		MakoModParticles.clientLoad();
		MakoModFluids.clientLoad();
		MakoModScreens.clientLoad();
		MakoModMenus.clientLoad();
		MakoModKeyMappings.clientLoad();
		// Each receiver just forwards the decoded payload and its context to that message's static
		// handleData, which decides what the client does with it.
		ClientPlayNetworking.registerGlobalReceiver(MakoModVariables.SavedDataSyncMessage.TYPE,
				(payload, context) -> MakoModVariables.SavedDataSyncMessage.handleData(payload, context));
		ClientPlayNetworking.registerGlobalReceiver(MakoModVariables.PlayerVariablesSyncMessage.TYPE,
				(payload, context) -> MakoModVariables.PlayerVariablesSyncMessage.handleData(payload, context));
		ClientPlayNetworking.registerGlobalReceiver(DryingSyncMessage.TYPE, (payload, context) -> DryingSyncMessage.handleData(payload, context));
		// The particle type is fetched from the registry by identifier and cast to
		// SimpleParticleType so the provider factory can be bound to it; this relies on a type
		// already being registered under that identifier.
		ParticleProviderRegistry.getInstance().register((SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.getValue(Identifier.parse("mako:mermaidscoldparticles")),
				MermaidscoldparticlesParticle::provider);
		ParticleProviderRegistry.getInstance().register((SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.getValue(Identifier.parse("mako:beam")), BeamParticle::provider);
		MoonRingHudOverlay.init();
		TowelHudOverlay.init();
		WaterDragonHudOverlay.init();
		DryingHelper.init();
		OceanCafeScreen.initEvents();
		PowerSelection.ClientModEvents.registerKeys();
	}
}
