package net.mcreator.mako.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.mako.item.MoonTridentItem;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class MakoModItemProperties {
	public static void clientLoad() {
		// Lets item model files use this id as a range property. It must be in the mapper before
		// models are decoded.
		RangeSelectItemModelProperties.ID_MAPPER.put(Identifier.parse("mako:moon_trident/mermaid_close"), MoonTridentItem.MermaidCloseProperty.MAP_CODEC);
	}
}
