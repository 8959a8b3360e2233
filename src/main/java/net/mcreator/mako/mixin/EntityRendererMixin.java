/*
 * Runs after the living-entity renderer fills its render state and, for players only, decides
 * whether to set the leg flag on that state. The flag lives on HumanoidRenderState through
 * IHideLegsState, so only humanoid states carry it. Legs are hidden only when the legs slot holds
 * an item in the mako:tails tag and HideLegsHelper also agrees.
 */
package net.mcreator.mako.mixin;

import net.mcreator.mako.procedures.HideLegsHelper;
import net.mcreator.mako.client.IHideLegsState;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Marks the player's render state to hide the legs when a Mako tail is worn in the LEGS slot.
@Mixin(LivingEntityRenderer.class)
public abstract class EntityRendererMixin<T extends LivingEntity, S extends LivingEntityRenderState> {
	private static final TagKey<Item> MAKO_TAILS = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("mako", "tails"));

	/**
	 * Injecting at RETURN means vanilla has already populated the state, so this write is the
	 * final value for the frame.
	 */
	@Inject(method = "extractRenderState", at = @At("RETURN"))
	public void onExtractRenderState(T entity, S state, float partialTick, CallbackInfo ci) {
		if (entity instanceof Player player && state instanceof HumanoidRenderState humanoidState && humanoidState instanceof IHideLegsState hideState) {
			try {
				ItemStack legsStack = player.getItemBySlot(EquipmentSlot.LEGS);
				if (!legsStack.isEmpty()) {
					boolean isMermaidTail = legsStack.is(MAKO_TAILS);
					boolean shouldHide = isMermaidTail && HideLegsHelper.shouldHideLegs(player);
					hideState.mako$setHideLegs(shouldHide);
				} else {
					// An empty legs slot writes false explicitly rather than leaving whatever
					// value the state held before.
					hideState.mako$setHideLegs(false);
				}
			} catch (Exception e) {
				// Leave the state unchanged if the equipment can't be read
			}
		}
	}
}
