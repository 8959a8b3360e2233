// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<B, V> {
	void encode(B buffer, V value);
}
