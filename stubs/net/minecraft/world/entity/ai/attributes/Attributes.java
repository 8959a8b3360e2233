// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("minecraft:max_health", 20));
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("minecraft:movement_speed", 0.7));
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute("minecraft:attack_damage", 2));
	public static final Holder<Attribute> FOLLOW_RANGE = Holder.direct(new Attribute("minecraft:follow_range", 32));
	public static final Holder<Attribute> SCALE = Holder.direct(new Attribute("minecraft:scale", 1));
}
