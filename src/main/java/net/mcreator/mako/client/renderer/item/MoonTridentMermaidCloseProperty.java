/*
 * Supplies a numeric value that range-select item models compare against their thresholds to
 * choose a model. The record has no fields, so its codec is a unit codec that always decodes to
 * the single instance built here.
 */
package net.mcreator.mako.client.renderer.item;

import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;

public record MoonTridentMermaidCloseProperty() implements RangeSelectItemModelProperty {
    public static final MapCodec<MoonTridentMermaidCloseProperty> MAP_CODEC =
            MapCodec.unit(new MoonTridentMermaidCloseProperty());

    // Cette méthode doit correspondre exactement à la signature de l'interface
    @Override
    public float get(ItemStack itemStackToRender, @Nullable ClientLevel clientWorld,
                              @Nullable ItemOwner entity, int seed) {
        // Retourne la valeur comparée avec le threshold
        return 0.0f;
    }

    /**
     * Ties this property to its codec so range-select models can read and write it.
     */
    @Override
    public MapCodec<MoonTridentMermaidCloseProperty> type() {
        return MAP_CODEC;
    }
}
