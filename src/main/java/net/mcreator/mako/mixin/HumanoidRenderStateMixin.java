/*
 * Adds a per-state leg-hiding flag to HumanoidRenderState, which is read and written through
 * IHideLegsState.
 */
package net.mcreator.mako.mixin;

import net.mcreator.mako.client.IHideLegsState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Mixin to add hideLegs field to HumanoidRenderState
 */
@Mixin(HumanoidRenderState.class)
public class HumanoidRenderStateMixin implements IHideLegsState {

	/**
	 * The flag starts false, so a state the renderer mixin never marks keeps its legs drawn.
	 */
	@Unique
	private boolean shouldHideLegs = false;

	@Override
	public boolean mako$shouldHideLegs() {
		return shouldHideLegs;
	}

	@Override
	public void mako$setHideLegs(boolean hide) {
		this.shouldHideLegs = hide;
	}

}
