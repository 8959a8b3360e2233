// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.gui.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.BossEvent;
import net.neoforged.neoforge.client.event.CustomizeGuiOverlayEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The boss bars the client was sent, from y 12 down: each may be drawn by a mod (the cancelled
 * BossEventProgress event), else as the plain 182 by 5 bar of its colour with the name above it.
 */
public class BossHealthOverlay {
	private final Map<UUID, BossEvent> events = new LinkedHashMap<>();

	public void update(BossEvent event, boolean shown) {
		if (shown)
			events.put(event.getId(), event);
		else
			events.remove(event.getId());
	}

	public void render(GuiGraphicsExtractor graphics) {
		Minecraft mc = Minecraft.getInstance();
		int width = mc.getWindow().getGuiScaledWidth();
		int y = 12;
		for (BossEvent event : events.values()) {
			int x = width / 2 - 91;
			CustomizeGuiOverlayEvent.BossEventProgress progress = NeoForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(graphics, event, 10 + mc.font.lineHeight));
			if (!progress.isCanceled()) {
				String bar = "boss_bar/" + event.getColor().name().toLowerCase();
				graphics.blit(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace(bar + "_background"), x, y, 0, 0, 182, 5, 182, 5);
				int filled = (int) Math.floor(event.getProgress() * 181) + (event.getProgress() > 0 ? 1 : 0);
				if (filled > 0)
					graphics.blit(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace(bar + "_progress"), x, y, 0, 0, filled, 5, 182, 5);
				Component name = event.getName();
				graphics.text(mc.font, name, width / 2 - mc.font.width(name) / 2, y - 9, 0xFFFFFFFF);
			}
			y += progress.getIncrement();
			if (y >= mc.getWindow().getGuiScaledHeight() / 3)
				break;
		}
	}
}
