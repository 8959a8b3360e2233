// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
	public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
		private final double scrollDeltaX, scrollDeltaY, mouseX, mouseY;

		public MouseScrollingEvent(double scrollDeltaX, double scrollDeltaY, double mouseX, double mouseY) {
			this.scrollDeltaX = scrollDeltaX;
			this.scrollDeltaY = scrollDeltaY;
			this.mouseX = mouseX;
			this.mouseY = mouseY;
		}

		public double getScrollDeltaX() {
			return scrollDeltaX;
		}

		public double getScrollDeltaY() {
			return scrollDeltaY;
		}

		public double getMouseX() {
			return mouseX;
		}

		public double getMouseY() {
			return mouseY;
		}
	}
}
