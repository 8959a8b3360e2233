// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class BuiltInRegistries {
	private static final Map<Identifier, Registry<?>> ALL = new HashMap<>();
	public static final Registry<net.minecraft.world.level.block.Block> BLOCK = byKey(Registries.BLOCK);
	public static final Registry<net.minecraft.world.level.material.Fluid> FLUID = byKey(Registries.FLUID);
	public static final Registry<net.minecraft.world.item.Item> ITEM = byKey(Registries.ITEM);
	public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = byKey(Registries.ENTITY_TYPE);
	public static final Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = byKey(Registries.SOUND_EVENT);

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		// Any key gets an empty registry on first use; Minecraft fills its built-in registries at
		// bootstrap, then freezes them.
		return (Registry<T>) ALL.computeIfAbsent(key.location(), id -> new Registry<>(key));
	}

	public static Iterable<Registry<?>> all() {
		return ALL.values();
	}
}
