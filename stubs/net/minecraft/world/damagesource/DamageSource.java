// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** What hurt an entity: the kind of damage and the entity behind it, if any. */
public record DamageSource(String getMsgId, @Nullable Entity getEntity) {
}
