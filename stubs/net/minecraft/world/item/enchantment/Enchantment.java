// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;

public class Enchantment {
	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.byKey(Registries.ENCHANTMENT).getKey(this));
	}
}
