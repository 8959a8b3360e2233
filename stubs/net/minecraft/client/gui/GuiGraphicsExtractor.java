// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Nothing is drawn: each text, fill and texture is recorded with its position (after the pose and
 * inside the scissor area), so the console can print what a screen or the HUD shows.
 */
public class GuiGraphicsExtractor {
	/** One recorded element: kind is text, fill, gradient, outline or blit. */
	public record Drawn(String kind, String text, int x, int y, int x2, int y2, int color) {
		@Override
		public String toString() {
			return kind.equals("text") ? String.format("\"%s\" at %d,%d #%08X", text, x, y, color) : String.format("%s %s %d,%d..%d,%d #%08X", kind, text, x, y, x2, y2, color);
		}
	}

	private final List<Drawn> drawn = new ArrayList<>();
	private final Deque<int[]> scissors = new ArrayDeque<>();
	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

	public List<Drawn> drawn() {
		return drawn;
	}

	public List<Drawn> texts() {
		return drawn.stream().filter(d -> d.kind().equals("text")).toList();
	}

	public Matrix3x2fStack pose() {
		return pose;
	}

	private int[] at(float x, float y) {
		Vector2f point = pose.transformPosition(new Vector2f(x, y));
		return new int[] { Math.round(point.x), Math.round(point.y) };
	}

	private boolean visible(int x, int y) {
		int[] area = scissors.peek();
		return area == null || x >= area[0] && x < area[2] && y >= area[1] && y < area[3];
	}

	private void record(String kind, String text, int x1, int y1, int x2, int y2, int color) {
		int[] a = at(x1, y1), b = at(x2, y2), area = scissors.peek();
		if (kind.equals("text")) {
			if (visible(a[0], a[1]))
				drawn.add(new Drawn(kind, text, a[0], a[1], b[0], b[1], color));
			return;
		}
		if (area == null) {
			drawn.add(new Drawn(kind, text, a[0], a[1], b[0], b[1], color));
			return;
		}
		// inside a scissor area a shape is cut to it; one wholly outside it is not drawn
		int left = Math.max(Math.min(a[0], b[0]), area[0]), top = Math.max(Math.min(a[1], b[1]), area[1]);
		int right = Math.min(Math.max(a[0], b[0]), area[2]), bottom = Math.min(Math.max(a[1], b[1]), area[3]);
		if (left < right && top < bottom)
			drawn.add(new Drawn(kind, text, left, top, right, bottom, color));
	}

	public void enableScissor(int x1, int y1, int x2, int y2) {
		scissors.push(new int[] { x1, y1, x2, y2 });
	}

	public void disableScissor() {
		scissors.pop();
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		record("fill", "", x1, y1, x2, y2, color);
	}

	public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		record("gradient", String.format("#%08X", colorTo), x1, y1, x2, y2, colorFrom);
	}

	public void outline(int x, int y, int width, int height, int color) {
		record("outline", "", x, y, x + width, y + height, color);
	}

	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		record("text", text, x, y, x + font.width(text), y + font.lineHeight, color);
	}

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	public void text(Font font, String text, int x, int y, int color) {
		text(font, text, x, y, color, true);
	}

	public void text(Font font, Component text, int x, int y, int color) {
		text(font, text.getString(), x, y, color, true);
	}

	public void centeredText(Font font, String text, int x, int y, int color) {
		text(font, text, x - font.width(text) / 2, y, color, true);
	}

	public void centeredText(Font font, Component text, int x, int y, int color) {
		centeredText(font, text.getString(), x, y, color);
	}

	/** A texture drawn at x, y, width by height. */
	public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		record("blit", texture.toString(), x, y, x + width, y + height, -1);
	}

	/** A tinted texture drawn at x, y, width by height. */
	public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
		record("blit", texture.toString(), x, y, x + width, y + height, color);
	}

	public void blit(Identifier texture, int x1, int y1, int x2, int y2, float u1, float u2, float v1, float v2) {
		record("blit", texture.toString(), x1, y1, x2, y2, -1);
	}
}
