/*
 * Defines a harmful status effect with a fixed colour value and a particle type taken from
 * MakoModParticleTypes. The effect plays the mako:ice_freeze sound when it is applied.
 */
package net.mcreator.mako.potion;

import net.mcreator.mako.init.MakoModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MermaidscoldMobEffect extends MobEffect {
	public MermaidscoldMobEffect() {
		super(MobEffectCategory.HARMFUL, -6684673,
				mobEffectInstance -> (SimpleParticleType) MakoModParticleTypes.MERMAIDSCOLDPARTICLES.get());
		withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("mako:ice_freeze")));
	}
}
