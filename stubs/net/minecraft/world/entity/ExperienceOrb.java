// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Experience lying in the world, worth its value. */
public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	/** Drops that much experience at the position (one orb of that value). */
	public static void award(ServerLevel level, Vec3 pos, int amount) {
		if (amount <= 0)
			return;
		ExperienceOrb orb = new ExperienceOrb(EntityType.EXPERIENCE_ORB, level);
		orb.setPos(pos.x(), pos.y(), pos.z());
		orb.value = amount;
		level.addFreshEntity(orb);
	}
}
