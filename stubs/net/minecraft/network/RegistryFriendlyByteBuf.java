// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public net.minecraft.core.RegistryAccess registryAccess() {
		return net.minecraft.world.level.Level.REGISTRY_ACCESS;
	}
}
