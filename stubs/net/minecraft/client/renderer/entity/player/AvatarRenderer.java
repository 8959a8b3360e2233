// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.renderer.entity.player;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

/** Draws players; draw also tells the fields of the humanoid render state (those that mods add to it too). */
public class AvatarRenderer extends LivingEntityRenderer<Player, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	public AvatarRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(new ModelPart(List.of(), Map.of())), 0.5F);
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public Identifier getTextureLocation(HumanoidRenderState state) {
		return Identifier.withDefaultNamespace("textures/entity/player/wide/steve.png");
	}

	@Override
	public String draw(HumanoidRenderState state) {
		List<String> fields = new ArrayList<>();
		try {
			for (Field field : HumanoidRenderState.class.getDeclaredFields()) {
				field.setAccessible(true);
				fields.add(field.getName() + "=" + field.get(state));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return super.draw(state) + "; humanoid state " + fields;
	}
}
