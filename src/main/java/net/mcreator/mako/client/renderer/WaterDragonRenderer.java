/*
 * Draws the water dragon with the baked Modelwaterdragonancient layer and one fixed texture, using
 * the plain living render state, so the model gets only what that state carries.
 */
package net.mcreator.mako.client.renderer;

import net.mcreator.mako.client.model.Modelwaterdragonancient;
import net.mcreator.mako.entity.WaterDragonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class WaterDragonRenderer extends MobRenderer<WaterDragonEntity, LivingEntityRenderState, Modelwaterdragonancient> {
	private final Identifier entityTexture = Identifier.parse("mako:textures/entities/waterdragon.png");

	public WaterDragonRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius, 1.5 blocks, which is half the dragon's 3-block
		// width.
		super(context, new Modelwaterdragonancient(context.bakeLayer(Modelwaterdragonancient.LAYER_LOCATION)), 1.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}
}
