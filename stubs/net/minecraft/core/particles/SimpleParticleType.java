// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	private final String name;

	public SimpleParticleType(String name) {
		this.name = name;
	}

	/** A particle type the mod registers: it is named by its registry id. */
	public SimpleParticleType(boolean overrideLimiter) {
		this.name = null;
	}

	@Override
	public String toString() {
		return name != null ? name : String.valueOf(net.minecraft.core.registries.BuiltInRegistries.byKey(net.minecraft.core.registries.Registries.PARTICLE_TYPE).getKey(this));
	}
}
