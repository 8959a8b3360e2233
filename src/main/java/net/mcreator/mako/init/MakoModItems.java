/*
 * Registers every item of the mod in one deferred register: four tail sets of helmet, chestplate,
 * leggings and boots, a lone leggings piece, plain ingredient and drink items, items with their
 * own classes, and the block item for jelly. Each holder is created when the class loads, but the
 * item itself is constructed only when the register runs its factory with the item properties.
 */
package net.mcreator.mako.init;

import java.util.function.Function;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.item.BellatailsItem;
import net.mcreator.mako.item.BrokenGlasDolphinItem;
import net.mcreator.mako.item.GlasDolphinItem;
import net.mcreator.mako.item.H20tailsItem;
import net.mcreator.mako.item.H20tailsinvisItem;
import net.mcreator.mako.item.MakomermantailsItem;
import net.mcreator.mako.item.MermaidtailsItem;
import net.mcreator.mako.item.MoonCrystalNecklaceItem;
import net.mcreator.mako.item.MoonTridentItem;
import net.mcreator.mako.item.OceancafemenuItem;
import net.mcreator.mako.item.RopeItem;
import net.mcreator.mako.item.SeashellbraceletItem;
import net.mcreator.mako.item.TowelItem;
import net.mcreator.mako.item.TridentprojectileitemItem;
import net.mcreator.mako.item.WaterdragonprojectileItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModItems {
	/**
	 * The register's namespace is the mod id, so each name below becomes mako:<name>; names must
	 * be unique, and a duplicate fails when the second one registers.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(MakoMod.MODID);
	/**
	 * Each armor piece is a nested class of its set's item class, constructed from the properties
	 * the register passes in.
	 */
	public static final DeferredHolder<Item, Item> H_20TAILS_HELMET = register("h_20tails_helmet", H20tailsItem.Helmet::new);
	public static final DeferredHolder<Item, Item> H_20TAILS_CHESTPLATE = register("h_20tails_chestplate", H20tailsItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> H_20TAILS_LEGGINGS = register("h_20tails_leggings", H20tailsItem.Leggings::new);
	public static final DeferredHolder<Item, Item> H_20TAILS_BOOTS = register("h_20tails_boots", H20tailsItem.Boots::new);
	public static final DeferredHolder<Item, Item> MERMAIDTAILS_HELMET = register("mermaidtails_helmet", MermaidtailsItem.Helmet::new);
	public static final DeferredHolder<Item, Item> MERMAIDTAILS_CHESTPLATE = register("mermaidtails_chestplate", MermaidtailsItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> MERMAIDTAILS_LEGGINGS = register("mermaidtails_leggings", MermaidtailsItem.Leggings::new);
	public static final DeferredHolder<Item, Item> MERMAIDTAILS_BOOTS = register("mermaidtails_boots", MermaidtailsItem.Boots::new);
	public static final DeferredHolder<Item, Item> MAKOMERMANTAILS_HELMET = register("makomermantails_helmet", MakomermantailsItem.Helmet::new);
	public static final DeferredHolder<Item, Item> MAKOMERMANTAILS_CHESTPLATE = register("makomermantails_chestplate", MakomermantailsItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> MAKOMERMANTAILS_LEGGINGS = register("makomermantails_leggings", MakomermantailsItem.Leggings::new);
	public static final DeferredHolder<Item, Item> MAKOMERMANTAILS_BOOTS = register("makomermantails_boots", MakomermantailsItem.Boots::new);
	public static final DeferredHolder<Item, Item> BELLATAILS_HELMET = register("bellatails_helmet", BellatailsItem.Helmet::new);
	public static final DeferredHolder<Item, Item> BELLATAILS_CHESTPLATE = register("bellatails_chestplate", BellatailsItem.Chestplate::new);
	public static final DeferredHolder<Item, Item> BELLATAILS_LEGGINGS = register("bellatails_leggings", BellatailsItem.Leggings::new);
	public static final DeferredHolder<Item, Item> BELLATAILS_BOOTS = register("bellatails_boots", BellatailsItem.Boots::new);
	/**
	 * This set has only a leggings piece.
	 */
	public static final DeferredHolder<Item, Item> H_20TAILSINVIS_LEGGINGS = register("h_20tailsinvis_leggings", H20tailsinvisItem.Leggings::new);
	/**
	 * Item::new makes plain items with the given properties and no behavior of their own.
	 */
	public static final DeferredHolder<Item, Item> JUICE = register("juice", Item::new);
	public static final DeferredHolder<Item, Item> SMOOTHIE = register("smoothie", Item::new);
	public static final DeferredHolder<Item, Item> COCONUT_SMOOTHIE = register("coconut_smoothie", Item::new);
	public static final DeferredHolder<Item, Item> SEAHORSEPOWDER = register("seahorsepowder", Item::new);
	public static final DeferredHolder<Item, Item> SEASHELL = register("seashell", Item::new);
	public static final DeferredHolder<Item, Item> MOON_CRYSTAL = register("moon_crystal", Item::new);
	public static final DeferredHolder<Item, Item> MOON_RING = register("moon_ring", Item::new);
	/**
	 * From here on each item has its own class.
	 */
	public static final DeferredHolder<Item, Item> MOON_CRYSTAL_NECKLACE = register("moon_crystal_necklace", MoonCrystalNecklaceItem::new);
	public static final DeferredHolder<Item, Item> MOON_TRIDENT = register("moon_trident", MoonTridentItem::new);
	public static final DeferredHolder<Item, Item> GLAS_DOLPHIN = register("glas_dolphin", GlasDolphinItem::new);
	public static final DeferredHolder<Item, Item> BROKEN_GLAS_DOLPHIN = register("broken_glas_dolphin", BrokenGlasDolphinItem::new);
	public static final DeferredHolder<Item, Item> TOWEL = register("towel", TowelItem::new);
	public static final DeferredHolder<Item, Item> ROPE = register("rope", RopeItem::new);
	public static final DeferredHolder<Item, Item> SEASHELLBRACELET = register("seashellbracelet", SeashellbraceletItem::new);
	public static final DeferredHolder<Item, Item> OCEANCAFEMENU = register("oceancafemenu", OceancafemenuItem::new);
	public static final DeferredHolder<Item, Item> TRIDENTPROJECTILEITEM = register("tridentprojectileitem", TridentprojectileitemItem::new);
	public static final DeferredHolder<Item, Item> WATERDRAGONPROJECTILE = register("waterdragonprojectile", WaterdragonprojectileItem::new);
	/**
	 * The jelly item takes its name from the block's registry path, so it is registered as jelly
	 * and places the JELLY block.
	 */
	public static final DeferredHolder<Item, Item> JELLY = block(MakoModBlocks.JELLY);

	/**
	 * Wraps registerItem so every entry is typed as DeferredHolder<Item, Item>, whatever subclass
	 * the factory builds; the factory gets the item properties from the register and must return a
	 * new item each time it is called.
	 */
	private static DeferredHolder<Item, Item> register(String name, Function<Item.Properties, ? extends Item> supplier) {
		return REGISTRY.registerItem(name, supplier);
	}

	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, ? extends Block> block) {
		// block.get() runs only inside the factory, when the item is built, so the block must
		// already be registered by then; building the item any earlier would fail.
		return REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties));
	}
}
