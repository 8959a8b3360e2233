// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

/** Entries that are created and registered when the registry's RegisterEvent reaches the mod bus. */
public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Function<Identifier, ? extends T>> entries = new LinkedHashMap<>();
	private boolean attached;

	protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
		// The registry is looked up when the register is made, so it must already exist; NeoForge
		// resolves it later and also accepts registries that mods add.
		this.registry = BuiltInRegistries.byKey(key);
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
		return new DeferredRegister<>(key, namespace);
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry.key(), namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		return register(name, id -> supplier.get());
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
		DeferredHolder<T, I> holder = createHolder(Identifier.fromNamespaceAndPath(namespace, name));
		// A name given twice is not refused here, while NeoForge throws at once.
		entries.put(holder, factory);
		return holder;
	}

	protected <I extends T> DeferredHolder<T, I> createHolder(Identifier id) {
		return new DeferredHolder<>(id);
	}

	public void register(IEventBus bus) {
		if (attached)
			throw new IllegalStateException("Register attached twice");
		attached = true;
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistry() == registry)
				entries.forEach(this::fill);
		});
	}

	@SuppressWarnings("unchecked")
	private <I extends T> void fill(DeferredHolder<T, I> holder, Function<Identifier, ? extends T> factory) {
		holder.value = (I) factory.apply(holder.getId());
		Registry.register(registry, holder.getId(), holder.value);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public static Blocks createBlocks(String namespace) {
		return new Blocks(namespace);
	}

	/** Items, each made with properties that carry its id. */
	public static class Items extends DeferredRegister<net.minecraft.world.item.Item> {
		protected Items(String namespace) {
			super(net.minecraft.core.registries.Registries.ITEM, namespace);
		}

		public <I extends net.minecraft.world.item.Item> DeferredHolder<net.minecraft.world.item.Item, I> registerItem(String name, Function<net.minecraft.world.item.Item.Properties, ? extends I> factory) {
			return register(name, id -> factory.apply(new net.minecraft.world.item.Item.Properties().setId(ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, id))));
		}
	}

	/** Blocks, each made with properties that carry its id. */
	public static class Blocks extends DeferredRegister<net.minecraft.world.level.block.Block> {
		protected Blocks(String namespace) {
			super(net.minecraft.core.registries.Registries.BLOCK, namespace);
		}

		public <B extends net.minecraft.world.level.block.Block> DeferredHolder<net.minecraft.world.level.block.Block, B> registerBlock(String name, Function<net.minecraft.world.level.block.state.BlockBehaviour.Properties, ? extends B> factory, net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) {
			return register(name, id -> factory.apply(properties.setId(ResourceKey.create(net.minecraft.core.registries.Registries.BLOCK, id))));
		}
	}
}
