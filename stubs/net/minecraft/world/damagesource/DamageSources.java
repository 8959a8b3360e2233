// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource magic() {
		return new DamageSource("magic", null);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player);
	}

	public DamageSource mobAttack(net.minecraft.world.entity.LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	/** Hit by the arrow; the one behind it is its owner, if it has one. */
	public DamageSource arrow(net.minecraft.world.entity.projectile.AbstractArrow arrow, @javax.annotation.Nullable net.minecraft.world.entity.Entity owner) {
		return new DamageSource("arrow", owner);
	}
}
