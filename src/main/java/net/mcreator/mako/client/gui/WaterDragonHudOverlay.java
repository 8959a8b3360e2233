/*
 * Polls the client level's world variables each client tick and raises a timed on-screen warning
 * when dragon_hit or turning_the_tide changes from false to true. The tick handler counts down the
 * warning, fades the shared alpha in or out and advances animTick. The render handler reads that
 * same static state to draw pulsing, shadowed, centered text flanked by two horizontal lines.
 */
package net.mcreator.mako.client.gui;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Renders a pulsing warning overlay when the Water Dragon hits the player
 * or when the player turns the tide.
 */
@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class WaterDragonHudOverlay {

	// ---------- state ----------
	private static int warningTicksRemaining = 0;
	/**
	 * Starts empty, so the render falls back to a built-in message until showWarning sets one.
	 */
	private static String warningMessage = "";
	private static int warningColor = 0xFF00E5FF;
	private static float alpha = 0f;
	private static int animTick = 0;

	// Track previous values to detect changes
	private static boolean lastDragonHit = false;
	private static boolean lastTurningTide = false;

	/**
	 * Replaces any warning still showing and restarts its countdown with the given tick count.
	 */
	public static void showWarning(String message, int color, int ticks) {
		warningMessage = message;
		warningColor = color;
		warningTicksRemaining = ticks;
	}

	// ---------- update ----------

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player == null || mc.level == null)
			return;

		// Poll global variables to detect changes
		MakoModVariables.WorldVariables worldVars = MakoModVariables.WorldVariables.get(mc.level);
		if (worldVars != null) {
			// Only a change from false to true triggers a warning. If both flags rise on the same
			// tick, the second call overwrites the first message.
			if (worldVars.dragon_hit && !lastDragonHit) {
				showWarning("\u00A7c\u26A0 Dragon Breath! You are no longer a mermaid!", 0xFFFF4444, 100);
			}
			if (worldVars.turning_the_tide && !lastTurningTide) {
				showWarning("\u00A7b\uD83C\uDF0A Turning the Tide! Your power is working!", 0xFF00E5FF, 100);
			}
			// The last-seen flags are updated only when world variables were found, so a tick
			// without them keeps the previous values.
			lastDragonHit = worldVars.dragon_hit;
			lastTurningTide = worldVars.turning_the_tide;
		}

		// Alpha rises 0.10 per tick while the countdown runs and falls 0.05 per tick after it
		// ends. A 100-tick warning reaches full strength after 10 ticks and then takes 20 ticks to
		// vanish.
		if (warningTicksRemaining <= 0) {
			alpha = Math.max(0f, alpha - 0.05f);
		} else {
			warningTicksRemaining--;
			alpha = Math.min(1f, alpha + 0.10f);
		}
		animTick++;
	}

	// ---------- render ----------

	@SubscribeEvent
	public static void onRenderGui(RenderGuiEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player == null || mc.level == null)
			return;
		if (alpha <= 0f)
			return;

		GuiGraphicsExtractor graphics = event.getGuiGraphics();
		int screenW = mc.getWindow().getGuiScaledWidth();
		int screenH = mc.getWindow().getGuiScaledHeight();

		// The pulse swings between 0.7 and 1.0, with a period of about 42 ticks (2π / 0.15), so
		// the peak opacity is 220 of 255.
		float pulse = 0.85f + 0.15f * (float) Math.sin(animTick * 0.15);
		int baseAlpha = (int) (alpha * pulse * 220);
		if (baseAlpha <= 0)
			return;

		// The shadow uses a third of the text opacity, and the mask drops the top byte of
		// warningColor so these opacities replace it.
		int textAlpha = baseAlpha << 24;
		int shadowAlpha = (baseAlpha / 3) << 24;

		int centerY = screenH / 4;
		String msg = warningMessage.isEmpty() ? "\u00A7c\u26A0 Water Dragon!" : warningMessage;

		// Shadow, then text
		Component text = Component.literal(msg);
		int textW = mc.font.width(text);
		int textX = screenW / 2 - textW / 2;
		graphics.text(mc.font, text, textX + 1, centerY - 10 + 1, shadowAlpha | (warningColor & 0x00FFFFFF), false);
		graphics.text(mc.font, text, textX, centerY - 10, textAlpha | (warningColor & 0x00FFFFFF), false);

		// Decorative lines near the warning
		int lineY = centerY - 4;
		int lineColor = textAlpha | (warningColor & 0x00FFFFFF);
		// The lines run from 10 pixels in from each screen edge to 8 pixels short of the text, on
		// either side.
		graphics.fill(10, lineY, textX - 8, lineY + 1, lineColor);
		graphics.fill(textX + textW + 8, lineY, screenW - 10, lineY + 1, lineColor);
	}
}
