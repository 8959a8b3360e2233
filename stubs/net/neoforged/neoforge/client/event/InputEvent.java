// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
	public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
		private final double scrollDeltaY;

		public MouseScrollingEvent(double scrollDeltaX, double scrollDeltaY, double mouseX, double mouseY) {
			this.scrollDeltaY = scrollDeltaY;
		}

		public double getScrollDeltaY() {
			return scrollDeltaY;
		}
	}
}
