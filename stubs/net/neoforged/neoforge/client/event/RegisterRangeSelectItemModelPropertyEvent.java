// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Client registration on the mod bus: range properties for item models. */
public class RegisterRangeSelectItemModelPropertyEvent extends Event implements IModBusEvent {
	public void register(Identifier id, MapCodec<? extends RangeSelectItemModelProperty> codec) {
		if (RangeSelectItemModelProperties.ID_MAPPER.putIfAbsent(id, codec) != null)
			throw new IllegalStateException("Duplicate item model property " + id);
	}
}
