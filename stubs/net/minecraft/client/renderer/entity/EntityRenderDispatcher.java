// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** Builds every registered renderer with the baked model layers when the client starts. */
public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet()));

	/** Players have their own renderer. */
	private final AvatarRenderer playerRenderer = new AvatarRenderer(new EntityRendererProvider.Context(new EntityModelSet()));

	public AvatarRenderer getPlayerRenderer() {
		return playerRenderer;
	}

	/** What drawing the entity would show, or null when its type has no renderer. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public String draw(Entity entity, float partialTick) {
		EntityRenderer renderer = entity instanceof Player ? playerRenderer : renderers.get(entity.getType());
		return renderer == null ? null : renderer.draw((EntityRenderState) renderer.createRenderState(entity, partialTick));
	}
}
