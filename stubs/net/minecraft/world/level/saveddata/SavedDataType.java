// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.saveddata;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;

public record SavedDataType<T extends SavedData>(Identifier id, Supplier<T> constructor, Codec<T> codec) {
	/** The data fixer type is not used: the stand-in has no older save formats. */
	public SavedDataType(Identifier id, Supplier<T> constructor, Codec<T> codec, net.minecraft.util.datafix.DataFixTypes dataFixType) {
		this(id, constructor, codec);
	}
}
