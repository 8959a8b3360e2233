// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.saveddata;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

public record SavedDataType<T extends SavedData>(String id, Supplier<T> constructor, Codec<T> codec) {
	/** The data fixer type is not used: the stand-in has no older save formats. */
	public SavedDataType(net.minecraft.resources.Identifier id, Supplier<T> constructor, Codec<T> codec, net.minecraft.util.datafix.DataFixTypes dataFixType) {
		this(id.toString(), constructor, codec);
	}
}
