// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public abstract class ScreenEvent extends Event {
	private final Screen screen;

	protected ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	public static abstract class Init extends ScreenEvent {
		protected Init(Screen screen) {
			super(screen);
		}

		/**
		 * This takes only widgets and adds them as renderable widgets, whereas NeoForge's
		 * addListener accepts any GuiEventListener.
		 */
		public void addListener(AbstractWidget widget) {
			getScreen().addRenderableWidget(widget);
		}

		public static class Post extends Init {
			public Post(Screen screen) {
				super(screen);
			}
		}
	}

	public static abstract class Render extends ScreenEvent {
		private final GuiGraphicsExtractor graphics;

		protected Render(Screen screen, GuiGraphicsExtractor graphics) {
			super(screen);
			this.graphics = graphics;
		}

		public GuiGraphicsExtractor getGuiGraphics() {
			return graphics;
		}

		public static class Post extends Render {
			public Post(Screen screen, GuiGraphicsExtractor graphics) {
				super(screen, graphics);
			}
		}
	}
}
