/*
 * Binds three entity types to renderer factories when the client's renderer registration event
 * fires; the subscriber runs only on the client distribution.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.client.renderer.SpeedBoatRenderer;
import net.mcreator.mako.client.renderer.WaterDragonRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MakoModEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Calling get() here relies on the entity registry being filled before this event.
        event.registerEntityRenderer(
                MakoModEntities.WATER_DRAGON.get(),
                WaterDragonRenderer::new
        );

        event.registerEntityRenderer(
                MakoModEntities.SPEED_BOAT.get(),
                SpeedBoatRenderer::new
        );
        // The projectile uses the vanilla thrown-item renderer, drawing it as its item sprite.
        event.registerEntityRenderer(
                MakoModEntities.WATERPROJECTILE.get(),
                ThrownItemRenderer::new
        );
    }
}
