// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, "player");
	private final Factory<T> factory;
	private final String name;

	public EntityType(Factory<T> factory, String name) {
		this.factory = factory;
		this.name = name;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	@Override
	public String toString() {
		return name;
	}

	public interface Factory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
