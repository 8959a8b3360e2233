// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/** A list of rows of one height; a click selects a row, and the selected row is drawn with a frame. */
public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
	protected int defaultEntryHeight;
	private final List<E> children = new ArrayList<>();
	private E selected;

	protected AbstractSelectionList(int x, int y, int width, int height, int entryHeight) {
		super(x, y, width, height, Component.empty());
		this.defaultEntryHeight = entryHeight;
	}

	public List<E> children() {
		return children;
	}

	protected void addEntry(E entry) {
		children.add(entry);
	}

	public void setSelected(E entry) {
		selected = entry;
	}

	public int getRowWidth() {
		return 220;
	}

	public int getRowLeft() {
		return getX() + width / 2 - getRowWidth() / 2 + 2;
	}

	public int getRowRight() {
		return getRowLeft() + getRowWidth();
	}

	private int rowTop(int index) {
		return getY() + 4 + index * defaultEntryHeight;
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		for (int i = 0; i < children.size(); i++) {
			E entry = children.get(i);
			if (entry == selected)
				extractSelection(graphics, entry, rowTop(i));
			entry.extractContent(graphics, getRowLeft(), rowTop(i), getRowWidth(), defaultEntryHeight - 4);
		}
	}

	/** The frame around the selected row: a light outer box and a black inner one. */
	protected void extractSelection(GuiGraphicsExtractor graphics, E entry, int y) {
		graphics.fill(getRowLeft() - 2, y - 2, getRowRight() + 2, y + defaultEntryHeight - 2, 0xFF808080);
		graphics.fill(getRowLeft() - 1, y - 1, getRowRight() + 1, y + defaultEntryHeight - 3, 0xFF000000);
	}

	@Override
	public void onClick(MouseButtonEvent event, boolean doubleClick) {
		int index = (int) Math.floor((event.y() - getY() - 4) / defaultEntryHeight);
		if (index >= 0 && index < children.size() && event.x() >= getRowLeft() && event.x() <= getRowRight())
			setSelected(children.get(index));
	}

	public abstract static class Entry<E extends Entry<E>> {
		public abstract void extractContent(GuiGraphicsExtractor graphics, int left, int top, int width, int height);
	}
}
