// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.effect;

public class MobEffect {
	private java.util.function.Function<MobEffectInstance, net.minecraft.core.particles.ParticleOptions> particleFactory;
	private net.minecraft.sounds.SoundEvent soundOnAdded;

	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** An effect whose active instances give off the particle the factory makes. */
	protected MobEffect(MobEffectCategory category, int color, java.util.function.Function<MobEffectInstance, net.minecraft.core.particles.ParticleOptions> particleFactory) {
		this(category, color);
		this.particleFactory = particleFactory;
	}

	public MobEffect withSoundOnAdded(net.minecraft.sounds.SoundEvent sound) {
		soundOnAdded = sound;
		return this;
	}

	/** The registered id. */
	@Override
	public String toString() {
		return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.byKey(net.minecraft.core.registries.Registries.MOB_EFFECT).getKey(this));
	}
}
