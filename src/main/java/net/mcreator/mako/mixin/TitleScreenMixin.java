/*
 * At the end of title screen init, compares the stored seen-version with 2.3.1. When they differ,
 * it records 2.3.1 and opens the patch notes screen. It then adds an info button in the top-left
 * corner. The seen-version is a text file under the game's config folder.
 */
package net.mcreator.mako.mixin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.mcreator.mako.client.gui.MakoInfoScreen;
import net.mcreator.mako.client.gui.MakoPatchNotesScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Adds the Mako Info button on the title screen and a one-time patch-notes
// screen on the first launch after an update.
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {

	protected TitleScreenMixin(Component title) {
		super(title);
	}

	/**
	 * The path is resolved when the class loads, which needs Minecraft.getInstance() to be
	 * available by then.
	 */
	private static final Path VERSION_FILE =
			Minecraft.getInstance().gameDirectory.toPath().resolve("config").resolve("mako_seen_version.txt");

	@Inject(method = "init", at = @At("TAIL"))
	public void onInit(CallbackInfo ci) {
		TitleScreen self = (TitleScreen) (Object) this;
		String seenVersion = readSeenVersion();
		if (!"2.3.1".equals(seenVersion)) {
			// Saving before switching screens means that returning to the title, which runs init
			// again, does not reopen the notes.
			saveSeenVersion("2.3.1");
			Minecraft.getInstance().setScreen(new MakoPatchNotesScreen(self));
		}
		int btnWidth = 80;
		int btnHeight = 20;
		int btnX = 5;
		int btnY = 5;
		this.addRenderableWidget(Button.builder(Component.literal("\u2139 Mako Info"),
				btn -> Minecraft.getInstance().setScreen(new MakoInfoScreen(self)))
				.pos(btnX, btnY).size(btnWidth, btnHeight).build());
	}

	private String readSeenVersion() {
		try {
			// A missing or unreadable file never equals 2.3.1, so the notes show. trim drops a
			// trailing newline from a hand-edited file.
			if (!Files.exists(VERSION_FILE)) return "";
			return Files.readString(VERSION_FILE).trim();
		} catch (IOException e) {
			return "";
		}
	}

	private void saveSeenVersion(String version) {
		try {
			Files.createDirectories(VERSION_FILE.getParent());
			// A failed write is ignored, so the notes reappear on every init until a write
			// succeeds.
			Files.writeString(VERSION_FILE, version);
		} catch (IOException ignored) {}
	}
}
