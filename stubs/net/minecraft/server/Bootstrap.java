// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.server;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;

/** Puts the game's own entries (blocks, items, entity types, enchantments) in the registries before mods load. */
public class Bootstrap {
	public static void bootStrap() {
		Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace("air"), Blocks.AIR);
		Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace("stone"), Blocks.STONE);
		Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace("water"), Blocks.WATER);
		Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace("bubble_column"), Blocks.BUBBLE_COLUMN);
		net.minecraft.world.item.Items.AIR.asItem();
		net.minecraft.world.entity.EntityType.PLAYER.getWidth();
		net.minecraft.world.item.enchantment.Enchantments.BINDING_CURSE.location();
	}
}
