/*
 * On the client only, registers the layer definitions of two entity models. Each model's layer
 * location is paired with its createBodyLayer factory, so renderers can bake those models once the
 * layer-definitions event has fired.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.client.model.Modelloadiskpowerboat;
import net.mcreator.mako.client.model.Modelwaterdragonancient;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MakoModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelwaterdragonancient.LAYER_LOCATION, Modelwaterdragonancient::createBodyLayer);
		event.registerLayerDefinition(Modelloadiskpowerboat.LAYER_LOCATION, Modelloadiskpowerboat::createBodyLayer);
	}
}
