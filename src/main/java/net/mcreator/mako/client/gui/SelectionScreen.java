/*
 * Shows a fixed 176 by 166 character-picking panel for a SelectionMenu, with fifteen labelled
 * buttons and four lines of text drawn over one background texture. The constructor copies the
 * menu's world, block position and player. init then builds the buttons relative to the panel's
 * top-left corner. A button press sends a SelectionButtonMessage with the button's numeric ID and
 * the stored position to the server, and also calls that message's handleButtonAction directly
 * with the local player. Escape closes the container through the player, and the screen asks for a
 * game pause while it is open.
 */
package net.mcreator.mako.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.mako.init.MakoModScreens;
import net.mcreator.mako.network.SelectionButtonMessage;
import net.mcreator.mako.world.inventory.SelectionMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class SelectionScreen extends AbstractContainerScreen<SelectionMenu> implements MakoModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position handed over by the menu; every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_cleo;
	Button button_emma;
	Button button_rikki;
	Button button_nixie;
	Button button_sirina;
	Button button_lyla;
	Button button_mimmi;
	Button button_ondina;
	Button button_bella;
	Button button_weilan;
	Button button_zac;
	Button button_cam;
	Button button_charlotte;
	Button button_lewis;
	Button button_evie;

	public SelectionScreen(SelectionMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, position and player come from the menu rather than the inventory, so the screen
		// acts on whatever the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size must be set here, before init, because the base class centres the panel
		// from imageWidth and imageHeight: on a 480 by 270 scaled window leftPos is (480 - 176) /
		// 2 = 152 and topPos is (270 - 166) / 2 = 52.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// Returning true lets the client pause the game while this screen is open in
		// single-player; a multiplayer game is not paused.
		return true;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("mako:textures/screens/selection.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base class draws the background, widgets and labels, and the tooltip is drawn
		// afterwards so it sits on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier drawing so the texture keeps its own colours, and
		// blending lets transparent pixels of the image show what is behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source region and texture size are both imageWidth by imageHeight, so the whole 176 by
		// 166 image is drawn once at 1:1 scale at the panel's corner.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Blending is switched off again so later GUI drawing does not inherit this state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW code for Escape; closing through the player and returning true without
		// calling super keeps the base class from handling this key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner, because the base class shifts
		// drawing to leftPos and topPos before calling renderLabels. Colours are ARGB ints:
		// -12829636 is 0xFF3C3C3C, opaque dark grey, and -65536 is 0xFFFF0000, opaque red, used
		// for the two lines about changing the choice later.
		guiGraphics.drawString(this.font, Component.translatable("gui.mako.selection.label_select_your_character"), 30, 4, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.mako.selection.label_use_command_character_change_to"), 11, 121, -65536, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.mako.selection.label_to_change_later"), 37, 131, -65536, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.mako.selection.label_press_esc_to_exit"), 36, 141, -12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button's
		// bounds below depend on.
		super.init();
		// Buttons sit in five rows at topPos + 15, 36, 57, 78 and 99, each 20 high with a 1-pixel
		// gap. IDs 0 to 14 follow creation order, not screen order: button_bella (8), button_lewis
		// (13) and button_charlotte (12) fill the second row. The ID alone selects the action on
		// both sides, so changing one here changes what the button does.
		button_cleo = Button.builder(Component.translatable("gui.mako.selection.button_cleo"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			// The message goes to the server first, then the same handler runs at once on this
			// client with the local player, and both get an identical ID and position. z is read
			// from the field directly, while x and y are copied into locals that shadow the fields
			// with the same values.
			PacketDistributor.sendToServer(new SelectionButtonMessage(0, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 15, 46, 20).build();
		this.addRenderableWidget(button_cleo);
		button_emma = Button.builder(Component.translatable("gui.mako.selection.button_emma"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(1, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 54, this.topPos + 15, 46, 20).build();
		this.addRenderableWidget(button_emma);
		button_rikki = Button.builder(Component.translatable("gui.mako.selection.button_rikki"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(2, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 107, this.topPos + 15, 51, 20).build();
		this.addRenderableWidget(button_rikki);
		button_nixie = Button.builder(Component.translatable("gui.mako.selection.button_nixie"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(3, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 2, this.topPos + 57, 51, 20).build();
		this.addRenderableWidget(button_nixie);
		button_sirina = Button.builder(Component.translatable("gui.mako.selection.button_sirina"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(4, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 108, this.topPos + 57, 56, 20).build();
		this.addRenderableWidget(button_sirina);
		button_lyla = Button.builder(Component.translatable("gui.mako.selection.button_lyla"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(5, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 57, this.topPos + 57, 46, 20).build();
		this.addRenderableWidget(button_lyla);
		button_mimmi = Button.builder(Component.translatable("gui.mako.selection.button_mimmi"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(6, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 2, this.topPos + 78, 51, 20).build();
		this.addRenderableWidget(button_mimmi);
		button_ondina = Button.builder(Component.translatable("gui.mako.selection.button_ondina"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(7, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 55, this.topPos + 78, 56, 20).build();
		this.addRenderableWidget(button_ondina);
		button_bella = Button.builder(Component.translatable("gui.mako.selection.button_bella"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(8, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 2, this.topPos + 36, 51, 20).build();
		this.addRenderableWidget(button_bella);
		button_weilan = Button.builder(Component.translatable("gui.mako.selection.button_weilan"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(9, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 114, this.topPos + 78, 56, 20).build();
		this.addRenderableWidget(button_weilan);
		button_zac = Button.builder(Component.translatable("gui.mako.selection.button_zac"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(10, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 2, this.topPos + 99, 40, 20).build();
		this.addRenderableWidget(button_zac);
		button_cam = Button.builder(Component.translatable("gui.mako.selection.button_cam"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(11, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 44, this.topPos + 99, 40, 20).build();
		this.addRenderableWidget(button_cam);
		button_charlotte = Button.builder(Component.translatable("gui.mako.selection.button_charlotte"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(12, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 101, this.topPos + 36, 72, 20).build();
		this.addRenderableWidget(button_charlotte);
		button_lewis = Button.builder(Component.translatable("gui.mako.selection.button_lewis"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(13, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 51, this.topPos + 36, 51, 20).build();
		this.addRenderableWidget(button_lewis);
		button_evie = Button.builder(Component.translatable("gui.mako.selection.button_evie"), e -> {
			int x = SelectionScreen.this.x;
			int y = SelectionScreen.this.y;
			PacketDistributor.sendToServer(new SelectionButtonMessage(14, x, y, z));
			SelectionButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 86, this.topPos + 99, 46, 20).build();
		this.addRenderableWidget(button_evie);
	}
}
