// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModLoader;

/** The mods screen: a selection list of the loaded mods, the first one selected. */
public class ModListScreen extends net.minecraft.client.gui.screens.Screen {
	public ModListScreen() {
		super(Component.literal("Mods"));
	}

	@Override
	protected void init() {
		ModList list = addRenderableWidget(new ModList(this));
		list.setSelected(list.children().get(0));
	}

	static class ModList extends AbstractSelectionList<ModList.ModEntry> {
		ModList(ModListScreen screen) {
			super(0, 32, screen.width, screen.height - 64, 24);
			ModLoader.namespaces().forEach(id -> addEntry(new ModEntry(id, screen)));
		}

		static class ModEntry extends AbstractSelectionList.Entry<ModEntry> {
			private final String id;
			private final ModListScreen screen;

			ModEntry(String id, ModListScreen screen) {
				this.id = id;
				this.screen = screen;
			}

			@Override
			public void extractContent(GuiGraphicsExtractor graphics, int left, int top, int width, int height) {
				graphics.text(screen.font, id, left + 3, top + 6, 0xFFFFFFFF);
			}
		}
	}
}
