// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The layer definitions registered on EntityRenderersEvent.RegisterLayerDefinitions, baked on demand. */
public class EntityModelSet {
	private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

	public static void register(ModelLayerLocation layer, LayerDefinition definition) {
		LAYERS.put(layer, definition);
	}

	public ModelPart bakeLayer(ModelLayerLocation layer) {
		LayerDefinition definition = LAYERS.get(layer);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + layer);
		return definition.bakeRoot();
	}
}
