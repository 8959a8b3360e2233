// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.core;

public interface HolderLookup {
	/** The registries that saved values are read and written against. */
	interface Provider {
		/** The registry with that key, to look its entries up by key. */
		default <T> java.util.Optional<RegistryLookup<T>> lookup(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) {
			Registry<T> registry = net.minecraft.core.registries.BuiltInRegistries.byKey(key);
			return java.util.Optional.of(entry -> java.util.Optional.ofNullable(registry.getValue(entry.location())).map(Holder::direct));
		}
	}

	interface RegistryLookup<T> {
		java.util.Optional<Holder<T>> get(net.minecraft.resources.ResourceKey<T> key);
	}
}
