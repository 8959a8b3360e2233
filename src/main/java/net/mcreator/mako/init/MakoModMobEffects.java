/*
 * Registers the mod's single mob effect, mermaidscold, under the mod ID. The supplier builds the
 * MermaidscoldMobEffect only when the deferred register runs, and MERMAIDSCOLD resolves to that
 * instance after registration.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.potion.MermaidscoldMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, MakoMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> MERMAIDSCOLD = REGISTRY.register("mermaidscold", () -> new MermaidscoldMobEffect());
}
