// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Cat extends PathfinderMob {
	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}
}
