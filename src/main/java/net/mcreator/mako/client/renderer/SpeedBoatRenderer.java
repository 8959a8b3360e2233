/*
 * Draws the speed boat entity through the standard mob renderer, using a model baked from its own
 * layer and a single fixed texture. Each frame the base class copies the entity into a plain
 * living-entity render state, then draws the model with the texture returned below.
 */
package net.mcreator.mako.client.renderer;

import net.mcreator.mako.client.model.Modelloadiskpowerboat;
import net.mcreator.mako.entity.SpeedBoatEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class SpeedBoatRenderer
        extends MobRenderer<SpeedBoatEntity, LivingEntityRenderState, Modelloadiskpowerboat> {

    /**
     * Parsed once per renderer; getTextureLocation ignores the state, so every boat looks the
     * same.
     */
    private final Identifier entityTexture =
            Identifier.parse("mako:textures/entities/speedboat.png");

    public SpeedBoatRenderer(EntityRendererProvider.Context context) {
        // The 0.2f argument is the shadow radius under the boat.
        super(
                context,
                new Modelloadiskpowerboat(
                        context.bakeLayer(Modelloadiskpowerboat.LAYER_LOCATION)
                ),
                0.2f
        );
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(
            SpeedBoatEntity entity,
            LivingEntityRenderState state,
            float partialTicks
    ) {
        // Only the base class's living-entity fields are filled; the state type holds nothing
        // specific to the boat.
        super.extractRenderState(entity, state, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return entityTexture;
    }
}
