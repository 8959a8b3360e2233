/*
 * Shows a pausing menu panel with fifteen buttons in a five-row, three-column grid. Each button
 * reports a fixed numeric id plus the x, y, z position taken from the menu. The constructor copies
 * that position and the player out of the Selection2testMenu, and init lays the buttons out from
 * leftPos and topPos once the superclass has set them. Each press sends a
 * Selection2testButtonMessage to the server and then calls
 * Selection2testButtonMessage.handleButtonAction on the client with the same id and coordinates.
 * Rendering draws a background texture, decorative textures around it and one translated label.
 */
package net.mcreator.mako.client.gui;

import net.mcreator.mako.ScreenAccessor;
import net.mcreator.mako.network.Selection2testButtonMessage;
import net.mcreator.mako.world.inventory.Selection2testMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class Selection2testScreen extends AbstractContainerScreen<Selection2testMenu> implements ScreenAccessor {
	/**
	 * Position copied from the menu once, in the constructor; these fields are final, so every
	 * button press during this screen's lifetime sends the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * The menu's player, passed only to the client-side handleButtonAction call; the message
	 * constructor takes just the id and the three coordinates.
	 */
	private final Player entity;
	private Button button_cleo;
	private Button button_emma;
	private Button button_rikki;
	private Button button_nixie;
	private Button button_sirina;
	private Button button_lyla;
	private Button button_mimmi;
	private Button button_ondina;
	private Button button_bella;
	private Button button_weilan;
	private Button button_zac;
	private Button button_cam;
	private Button button_charlotte;
	private Button button_lewis;
	private Button button_evie;

	/**
	 * Several of these identifiers point at the same file and differ only in where extractContents
	 * draws them, such as the three bubble2 entries.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("mako:textures/screens/selection.png");
	private static final Identifier BUBBLE1_2_RIGHT = Identifier.parse("mako:textures/screens/bubble1.2.png");
	private static final Identifier BUBBLE1_2_LEFT = Identifier.parse("mako:textures/screens/bubble1.2.png");
	private static final Identifier CHARACTER2 = Identifier.parse("mako:textures/screens/character2.png");
	private static final Identifier BUBBLE2_TOP_LEFT = Identifier.parse("mako:textures/screens/bubble2.png");
	private static final Identifier BUBBLE2_TOP_RIGHT = Identifier.parse("mako:textures/screens/bubble2.png");
	private static final Identifier BUBBLE2_LOWER_LEFT = Identifier.parse("mako:textures/screens/bubble2.png");
	private static final Identifier FLOSS1 = Identifier.parse("mako:textures/screens/floss1.png");
	private static final Identifier FLOSS2 = Identifier.parse("mako:textures/screens/floss2.png");
	private static final Identifier CORAL1_RIGHT = Identifier.parse("mako:textures/screens/coral1.png");
	private static final Identifier CORAL1_LEFT = Identifier.parse("mako:textures/screens/coral1.png");
	private static final Identifier CORAL2 = Identifier.parse("mako:textures/screens/coral2.png");
	private static final Identifier CORAL3_LEFT = Identifier.parse("mako:textures/screens/coral3.png");
	private static final Identifier CORAL3_RIGHT = Identifier.parse("mako:textures/screens/coral3.png");

	/**
	 * The 186 by 173 given to super become imageWidth and imageHeight, which size the background
	 * blit and let super.init center the panel.
	 */
	public Selection2testScreen(Selection2testMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 186, 173);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	/**
	 * Returning true lets the game pause while this screen is open in single-player.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The superclass pass runs first and the tooltip comes after it, so the tooltip ends up
		// drawn over the panel and its buttons.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		this.extractTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Every blit here passes the same width and height for both the drawn region and the
		// texture size, so each texture is drawn whole from 0,0 with no scaling. The background
		// goes first at leftPos, topPos, and the decorations that follow sit on top of it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUBBLE1_2_RIGHT, this.leftPos + 245, this.topPos + 82, 0, 0, 30, 37, 30, 37);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUBBLE1_2_LEFT, this.leftPos - 65, this.topPos + 172, 0, 0, 15, 18, 15, 18);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CHARACTER2, this.leftPos + 23, this.topPos + 3, 0, 0, 135, 56, 135, 56);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUBBLE2_TOP_LEFT, this.leftPos - 74, this.topPos - 11, 0, 0, 25, 37, 25, 37);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUBBLE2_TOP_RIGHT, this.leftPos + 219, this.topPos - 8, 0, 0, 25, 37, 25, 37);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BUBBLE2_LOWER_LEFT, this.leftPos - 44, this.topPos + 100, 0, 0, 25, 37, 25, 37);
		// Many decorations lie outside the 186 by 173 panel. For example, FLOSS1 starts 138 pixels
		// left of it and FLOSS2 starts at leftPos + 311.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FLOSS1, this.leftPos - 138, this.topPos + 169, 0, 0, 60, 69, 60, 69);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FLOSS2, this.leftPos + 311, this.topPos + 28, 0, 0, 40, 43, 40, 43);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CORAL1_RIGHT, this.leftPos + 226, this.topPos + 200, 0, 0, 30, 32, 30, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CORAL1_LEFT, this.leftPos - 45, this.topPos + 199, 0, 0, 30, 32, 30, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CORAL2, this.leftPos + 141, this.topPos + 190, 0, 0, 20, 39, 20, 39);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CORAL3_LEFT, this.leftPos + 32, this.topPos + 200, 0, 0, 30, 32, 30, 32);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, CORAL3_RIGHT, this.leftPos + 275, this.topPos + 199, 0, 0, 30, 32, 30, 32);
		// The superclass draws after these textures, so whatever it draws lands over them.
		super.extractContents(guiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Key code 256 closes the container through the client player and returns true, so the
		// superclass never sees that key; every other key falls through to the superclass handler.
		if (event.key() == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// The position -9, 183 is passed as given, with no leftPos or topPos added as the blits
		// do, and y 183 is past the 173-pixel image height. super is not called, so this one line
		// is the only text this method draws.
		guiGraphics.text(this.font, Component.translatable("gui.mako.selection.label_use_command_character_change_to"), -9, 183, -6710785, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos from the window size
		// and image size, and every button position below is built on them.
		super.init();
		// Column starts are 60 apart, at leftPos + 5, 65 and 125. A width of 56 leaves a 4-pixel
		// gap, and the right column ends at leftPos + 181, inside the 186-wide panel.
		int buttonX1 = this.leftPos + 5;
		int buttonX2 = this.leftPos + 65;
		int buttonX3 = this.leftPos + 125;
		// Rows start at topPos + 62 and step by spacing 22. A height of 20 leaves a 2-pixel gap,
		// so the fifth row, at spacing * 4, sits at topPos + 150 and ends at 170, inside the
		// 173-high panel.
		int buttonY1 = this.topPos + 62;
		int buttonWidth = 56;
		int buttonHeight = 20;
		int spacing = 22;

		// The id passed to the message must match what handleButtonAction expects, not the grid
		// position. Both calls in each lambda carry the same id, so change them together. The
		// position comes from the menu.
		button_cleo = Button.builder(Component.translatable("gui.mako.selection.button_cleo"), e -> {
			// The lambda's x and y are local copies of the fields, while z is read straight from
			// the field; all three hold the values taken from the menu. The server message is sent
			// before the local handler runs, and both use id 0.
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(0, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(buttonX1, buttonY1, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_cleo);

		button_emma = Button.builder(Component.translatable("gui.mako.selection.button_emma"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(1, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(buttonX2, buttonY1, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_emma);

		button_rikki = Button.builder(Component.translatable("gui.mako.selection.button_rikki"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(2, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(buttonX3, buttonY1, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_rikki);

		// Grid order does not follow id order: the second row carries ids 8, 13 and 12. Across all
		// fifteen buttons, each id from 0 to 14 appears exactly once.
		button_bella = Button.builder(Component.translatable("gui.mako.selection.button_bella"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(8, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(buttonX1, buttonY1 + spacing, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_bella);

		button_lewis = Button.builder(Component.translatable("gui.mako.selection.button_lewis"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(13, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(buttonX2, buttonY1 + spacing, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_lewis);

		button_charlotte = Button.builder(Component.translatable("gui.mako.selection.button_charlotte"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(12, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(buttonX3, buttonY1 + spacing, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_charlotte);

		// The third row carries ids 3, 5 and 4, so the middle button here has a higher id than the
		// one to its right.
		button_nixie = Button.builder(Component.translatable("gui.mako.selection.button_nixie"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(3, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(buttonX1, buttonY1 + spacing * 2, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_nixie);

		button_lyla = Button.builder(Component.translatable("gui.mako.selection.button_lyla"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(5, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(buttonX2, buttonY1 + spacing * 2, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_lyla);

		button_sirina = Button.builder(Component.translatable("gui.mako.selection.button_sirina"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(4, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(buttonX3, buttonY1 + spacing * 2, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_sirina);

		button_mimmi = Button.builder(Component.translatable("gui.mako.selection.button_mimmi"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(6, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(buttonX1, buttonY1 + spacing * 3, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_mimmi);

		button_ondina = Button.builder(Component.translatable("gui.mako.selection.button_ondina"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(7, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(buttonX2, buttonY1 + spacing * 3, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_ondina);

		button_weilan = Button.builder(Component.translatable("gui.mako.selection.button_weilan"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(9, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(buttonX3, buttonY1 + spacing * 3, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_weilan);

		// The last row uses spacing * 4 and carries ids 10, 11 and 14.
		button_zac = Button.builder(Component.translatable("gui.mako.selection.button_zac"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(10, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(buttonX1, buttonY1 + spacing * 4, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_zac);

		button_cam = Button.builder(Component.translatable("gui.mako.selection.button_cam"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(11, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(buttonX2, buttonY1 + spacing * 4, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_cam);

		button_evie = Button.builder(Component.translatable("gui.mako.selection.button_evie"), e -> {
			int x = this.x, y = this.y;
			ClientPacketDistributor.sendToServer(new Selection2testButtonMessage(14, x, y, z));
			Selection2testButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(buttonX3, buttonY1 + spacing * 4, buttonWidth, buttonHeight).build();
		this.addRenderableWidget(button_evie);
	}
}
