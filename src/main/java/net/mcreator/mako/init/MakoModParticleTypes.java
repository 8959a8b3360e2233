/*
 * Registers two particle types, mermaidscoldparticles and beam, as simple particle types under the
 * mod ID. The false argument leaves each type bound by the client's particle limit instead of
 * forcing it past that limit.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.MakoMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, MakoMod.MODID);
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MERMAIDSCOLDPARTICLES = REGISTRY.register("mermaidscoldparticles", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BEAM = REGISTRY.register("beam", () -> new SimpleParticleType(false));
}
