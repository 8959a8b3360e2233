// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Unregistered here; Minecraft registers each in the particle type registry.
	 */
	public static final SimpleParticleType CLOUD = new SimpleParticleType("minecraft:cloud");
	public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType("minecraft:soul_fire_flame");
	public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType("minecraft:happy_villager");
	public static final SimpleParticleType WITCH = new SimpleParticleType("minecraft:witch");
	public static final SimpleParticleType POOF = new SimpleParticleType("minecraft:poof");
	public static final SimpleParticleType ENCHANT = new SimpleParticleType("minecraft:enchant");
	public static final SimpleParticleType NAUTILUS = new SimpleParticleType("minecraft:nautilus");
}
