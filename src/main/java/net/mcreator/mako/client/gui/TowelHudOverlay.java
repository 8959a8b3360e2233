package net.mcreator.mako.client.gui;

import net.mcreator.mako.item.TowelItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Renders a progress bar with a "Drying..." label while the player is
 * drying off. Shows a smooth fill that animates.
 *
 * Two modes:
 *   - DRYING: after startDrying(), fills over DRYING_DURATION_MS
 *   - TOWELING: when actively using the towel, progress matches use progress
 */
@EventBusSubscriber(modid = "mako", value = Dist.CLIENT)
public class TowelHudOverlay {

	// Duration in ms for passive drying
	private static final long DRYING_DURATION_MS = 5000;

	// Animation state for drying
	private static long dryingStartMs = -1;

	// Smoothly animated progress (always lerps toward target)
	private static float displayedProgress = 0f;
	/**
	 * Fade level in the 0..1 range. Once it reaches 0 the bar is hidden and its progress reset.
	 */
	private static float alpha = 0f;

	// ---------- public API ----------

	public static void startDrying() {
		dryingStartMs = System.currentTimeMillis();
	}

	public static void stopDrying() {
		dryingStartMs = -1;
	}

	/**
	 * A negative value stops drying. Any other value only starts the timer if it is not already
	 * running, so the number itself is not used and a running timer is never restarted.
	 */
	public static void setDryingProgress(float progress) {
		if (progress < 0) {
			stopDrying();
		} else if (dryingStartMs < 0) {
			startDrying();
		}
	}

	@SubscribeEvent
	public static void onClientLogin(ClientPlayerNetworkEvent.LoggingIn event) {
		// Reset on login so a bar from a previous world or server does not carry over half-faded.
		dryingStartMs = -1;
		displayedProgress = 0f;
		alpha = 0f;
	}

	// ---------- render ----------

	@SubscribeEvent
	public static void onRenderGui(RenderGuiEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player == null)
			return;

		// Determine mode and target progress
		boolean isUsingTowel = mc.player.getUseItem().getItem() instanceof TowelItem;
		float targetProgress = 0f;
		boolean isActive = false;

		if (isUsingTowel) {
			int max = mc.player.getUseItem().getUseDuration(mc.player);
			int rem = mc.player.getUseItemRemainingTicks();
			// Example: with a use duration of 40 and 30 ticks remaining, the progress is 1 - 30/40
			// = 0.25. The clamp stops it going below 0 if remaining exceeds max.
			targetProgress = Math.max(0f, 1f - (float) rem / (float) max);
			isActive = true;
		} else if (dryingStartMs >= 0) {
			// Passive drying: fill over DRYING_DURATION_MS
			long elapsed = System.currentTimeMillis() - dryingStartMs;
			if (elapsed >= DRYING_DURATION_MS) {
				// The timer clears itself after 5000 ms, which sends the bar into the inactive
				// fade-out branch below.
				dryingStartMs = -1; // done
			} else {
				targetProgress = (float) elapsed / DRYING_DURATION_MS;
				isActive = true;
			}
		}

		// Animate alpha fade in/out
		if (isActive) {
			alpha = Math.min(1f, alpha + 0.15f);
		} else {
			targetProgress = 0f;
			// Fading waits until the bar has drained to 0.05 or less, so it empties before it
			// disappears.
			if (displayedProgress <= 0.05f) {
				alpha = Math.max(0f, alpha - 0.2f);
			}
		}

		// Smoothly lerp displayed progress toward target
		displayedProgress += (targetProgress - displayedProgress) * 0.4f;

		if (alpha <= 0f) {
			displayedProgress = 0f;
			return;
		}

		GuiGraphicsExtractor graphics = event.getGuiGraphics();
		int screenW = mc.getWindow().getGuiScaledWidth();
		int screenH = mc.getWindow().getGuiScaledHeight();
		int a = (int) (alpha * 255);
		if (a <= 0)
			return;

		// Cubic ease-out: at alpha 0.5, ease is 0.875 and yOffset is (int) 1.25 = 1, so the bar
		// slides up 10 pixels into place while fading in.
		float ease = 1f - (float) Math.pow(1f - alpha, 3);
		int yOffset = (int) ((1f - ease) * 10);

		// ---- Progress bar ----
		int barW = 160;
		int barH = 8;
		int barX = screenW / 2 - barW / 2;
		int barY = screenH - 55 + yOffset;

		// Background (dark with transparency)
		int bgAlpha = (int) (a * 0.2f);
		// The colour only sets the alpha byte, so the background is black at 20% of the current
		// fade.
		graphics.fill(barX, barY, barX + barW, barY + barH, (bgAlpha << 24) | 0x000000);

		// Fill (solid aqua)
		int fillW = (int) (barW * displayedProgress);
		if (fillW > 0) {
			graphics.fill(barX, barY, barX + fillW, barY + barH, (a << 24) | 0x00E5FF);
		}

		// Border
		int borderColor = (a << 24) | 0x00E5FF;
		graphics.fill(barX - 1, barY - 1, barX + barW + 1, barY, borderColor); // top
		graphics.fill(barX - 1, barY + barH, barX + barW + 1, barY + barH + 1, borderColor); // bottom
		graphics.fill(barX - 1, barY, barX, barY + barH, borderColor); // left
		graphics.fill(barX + barW, barY, barX + barW + 1, barY + barH, borderColor); // right

		// Label above
		int textAlpha = (int) (ease * 255);
		Component label = Component.literal("\u00A7bDrying...");
		int textW = mc.font.width(label);
		graphics.text(mc.font, label, screenW / 2 - textW / 2, barY - 12, (textAlpha << 24) | 0x00FFFFFF, true);
	}
}
