// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}
