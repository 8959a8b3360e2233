// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.BossEvent;
import net.neoforged.bus.api.Event;

public abstract class CustomizeGuiOverlayEvent extends Event {
	private final GuiGraphicsExtractor graphics;

	protected CustomizeGuiOverlayEvent(GuiGraphicsExtractor graphics) {
		this.graphics = graphics;
	}

	public GuiGraphicsExtractor getGuiGraphics() {
		return graphics;
	}

	/** One boss bar about to be drawn; cancelled, the plain bar is not drawn (the space below it is still kept). */
	public static class BossEventProgress extends CustomizeGuiOverlayEvent implements net.neoforged.bus.api.ICancellableEvent {
		private final BossEvent bossEvent;
		private final int increment;

		public BossEventProgress(GuiGraphicsExtractor graphics, BossEvent bossEvent, int increment) {
			super(graphics);
			this.bossEvent = bossEvent;
			this.increment = increment;
		}

		public BossEvent getBossEvent() {
			return bossEvent;
		}

		public int getIncrement() {
			return increment;
		}
	}
}
