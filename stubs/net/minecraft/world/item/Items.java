// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** The game's own items, registered when the game boots. */
public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item FISHING_ROD = register("fishing_rod", new Item.Properties().durability(64));
	public static final Item IRON_HELMET = register("iron_helmet", new Item.Properties().durability(165));

	private static Item register(String name, Item.Properties properties) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, new Item(properties.setId(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, id))));
	}
}
