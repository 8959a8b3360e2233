// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T>, net.minecraft.core.Holder<R> {
	private final Identifier id;
	T value;
	/** Set for a holder made by create: its value is looked up in that registry. */
	private net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<R>> registry;

	protected DeferredHolder(Identifier id) {
		this.id = id;
	}

	/** A holder of the entry with that id in the registry, whoever registers it. */
	public static <R, T extends R> DeferredHolder<R, T> create(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<R>> registry, Identifier id) {
		DeferredHolder<R, T> holder = new DeferredHolder<>(id);
		holder.registry = registry;
		return holder;
	}

	public Identifier getId() {
		return id;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		if (value == null && registry != null)
			value = (T) net.minecraft.core.registries.BuiltInRegistries.byKey(registry).getValue(id);
		if (value == null)
			throw new IllegalStateException("Registry entry not present: " + id);
		return value;
	}

	public T value() {
		return get();
	}
}
