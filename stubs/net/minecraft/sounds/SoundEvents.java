// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
	/**
	 * Built without registering, unlike the game, which registers each sound event in its
	 * registry.
	 */
	public static final SoundEvent BEACON_AMBIENT = new SoundEvent(Identifier.withDefaultNamespace("block.beacon.ambient"));
	public static final SoundEvent TRIDENT_HIT = new SoundEvent(Identifier.withDefaultNamespace("item.trident.hit"));
	public static final SoundEvent AMETHYST_BLOCK_CHIME = new SoundEvent(Identifier.withDefaultNamespace("block.amethyst_block.chime"));
	public static final SoundEvent AMETHYST_BLOCK_HIT = new SoundEvent(Identifier.withDefaultNamespace("block.amethyst_block.hit"));
	public static final SoundEvent ENCHANTMENT_TABLE_USE = new SoundEvent(Identifier.withDefaultNamespace("block.enchantment_table.use"));
	public static final SoundEvent ILLUSIONER_CAST_SPELL = new SoundEvent(Identifier.withDefaultNamespace("entity.illusioner.cast_spell"));
	public static final SoundEvent VILLAGER_YES = new SoundEvent(Identifier.withDefaultNamespace("entity.villager.yes"));
	public static final SoundEvent CONDUIT_ACTIVATE = new SoundEvent(Identifier.withDefaultNamespace("block.conduit.activate"));
}
