// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.multiplayer;

/** How far the server has prepared the level being joined: unknown until it reports. */
public class LevelLoadTracker {
	private Float serverProgress;

	public void setServerProgress(float progress) {
		serverProgress = progress;
	}

	public boolean hasProgress() {
		return serverProgress != null;
	}

	public float serverProgress() {
		return serverProgress == null ? 0 : serverProgress;
	}
}
