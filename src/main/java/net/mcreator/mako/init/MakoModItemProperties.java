/*
 * Registers the range-select item model property mako:moon_trident/mermaid_close, decoded with
 * MoonTridentMermaidCloseProperty's codec, so item model definitions can refer to it.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.client.renderer.item.MoonTridentMermaidCloseProperty;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;

/**
 * The annotation subscribes the static handler on the client side, so registration happens when
 * the event is posted.
 */
@EventBusSubscriber(Dist.CLIENT)
public class MakoModItemProperties {
	@SubscribeEvent
	public static void clientLoad(RegisterRangeSelectItemModelPropertyEvent event) {
		event.register(Identifier.parse("mako:moon_trident/mermaid_close"), MoonTridentMermaidCloseProperty.MAP_CODEC);
	}
}
