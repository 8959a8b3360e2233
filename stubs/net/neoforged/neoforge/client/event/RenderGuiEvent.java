// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class RenderGuiEvent extends Event {
	/**
	 * Keeps only the graphics; NeoForge's event also gives the partial tick, which this stub does
	 * not.
	 */
	private final GuiGraphicsExtractor graphics;

	protected RenderGuiEvent(GuiGraphicsExtractor graphics) {
		this.graphics = graphics;
	}

	public GuiGraphicsExtractor getGuiGraphics() {
		return graphics;
	}

	public static class Pre extends RenderGuiEvent implements ICancellableEvent {
		public Pre(GuiGraphicsExtractor graphics) {
			super(graphics);
		}
	}

	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphicsExtractor graphics) {
			super(graphics);
		}
	}
}
