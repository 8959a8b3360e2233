// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
