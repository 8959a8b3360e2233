// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * The console of the stand-in game: one action a line, the way a player would play. What the game
 * shows (chat, overlay and system messages, screens, the HUD) is printed.
 */
public class Console {
	private static StringBuilder captured = new StringBuilder();
	public final MinecraftServer server;
	public final Minecraft client;
	/** Where the mouse is on the screen: set by a click, used by scroll. */
	private double mouseX = Minecraft.GUI_WIDTH / 2.0, mouseY = Minecraft.GUI_HEIGHT / 2.0;
	/** Whether the last scroll with no screen open was taken by the mod (cancelled) rather than left to the hotbar. */
	public boolean lastScrollCancelled;

	private Console() {
		ModLoader.load();
		server = new MinecraftServer();
		client = new Minecraft(server);
		server.start();
		ServerPlayer serverPlayer = new ServerPlayer(server, server.overworld(), "Dev");
		client.player = new LocalPlayer(client.level, "Dev");
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent.LoggingIn(client.player));
		server.getPlayerList().placeNewPlayer(serverPlayer);
		net.neoforged.neoforge.client.ClientCommandHandler.init();
		print("Loaded mod " + String.join(", ", ModLoader.namespaces().subList(1, ModLoader.namespaces().size())) + "; Dev joined the game");
	}

	/** Loads the mods, starts the server and the client, and logs the player in. */
	public static Console start() {
		return new Console();
	}

	public static void print(String line) {
		System.out.println(line);
		captured.append(line).append('\n');
	}

	public ServerPlayer serverPlayer() {
		return server.getPlayerList().getPlayers().get(0);
	}

	public LocalPlayer clientPlayer() {
		return client.player;
	}

	/** Both sides' player objects: what moves one moves both. */
	private Player[] players() {
		return new Player[] { serverPlayer(), clientPlayer() };
	}

	/** Runs one console line and gives back what it printed. */
	public String run(String line) {
		captured = new StringBuilder();
		String[] words = line.trim().split(" +");
		try {
			perform(line.trim(), words);
		} catch (RuntimeException e) {
			print("[Error] " + e);
		}
		return captured.toString();
	}

	private void perform(String line, String[] words) {
		if (line.startsWith("/")) {
			if (net.neoforged.neoforge.client.ClientCommandHandler.runCommand(line.substring(1)))
				return;
			server.getCommands().performPrefixedCommand(new net.minecraft.commands.CommandSourceStack(server, serverPlayer().level(), serverPlayer(), serverPlayer().position(), false), line);
			return;
		}
		switch (words[0]) {
			case "" -> {
			}
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					tick();
			}
			case "pos" -> {
				for (Player player : players())
					player.setPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			}
			case "look" -> {
				for (Player player : players()) {
					player.setYRot(Float.parseFloat(words[1]));
					player.setXRot(Float.parseFloat(words[2]));
				}
			}
			case "water" -> {
				net.minecraft.world.level.block.Block block = words[1].equals("on") ? net.minecraft.world.level.block.Blocks.WATER : net.minecraft.world.level.block.Blocks.AIR;
				serverPlayer().level().setBlock(serverPlayer().blockPosition(), block.defaultBlockState(), 3);
				serverPlayer().level().setBlock(serverPlayer().blockPosition().above(), block.defaultBlockState(), 3);
			}
			case "effects" -> serverPlayer().getActiveEffectsMap().forEach((effect, instance) -> print(effect.value() + " level " + (instance.getAmplifier() + 1) + ", " + (instance.getDuration() == net.minecraft.world.effect.MobEffectInstance.INFINITE_DURATION ? "infinite" : instance.getDuration() + " ticks")));
			case "screen" -> showScreen();
			case "title" -> {
				client.setScreen(new net.minecraft.client.gui.screens.TitleScreen());
				showScreen();
			}
			case "show" -> {
				// the loading screen (with the server's progress, 0 to 1, if given), a progress screen, a selection list
				switch (words[1]) {
					case "loading" -> {
						net.minecraft.client.multiplayer.LevelLoadTracker tracker = new net.minecraft.client.multiplayer.LevelLoadTracker();
						if (words.length > 2)
							tracker.setServerProgress(Float.parseFloat(words[2]));
						client.setScreen(new net.minecraft.client.gui.screens.LevelLoadingScreen(tracker));
					}
					case "progress" -> {
						net.minecraft.client.gui.screens.ProgressScreen progress = new net.minecraft.client.gui.screens.ProgressScreen();
						progress.progressStartNoAbort(net.minecraft.network.chat.Component.literal("Saving world"));
						client.setScreen(progress);
					}
					case "list" -> client.setScreen(new net.neoforged.neoforge.client.gui.ModListScreen());
					default -> throw new IllegalArgumentException("show loading [progress]|progress|list");
				}
				showScreen();
			}
			case "rejoin" -> rejoin();
			case "click" -> click(line.substring("click".length()).trim());
			case "esc" -> {
				if (client.screen != null)
					client.screen.keyPressed(new KeyEvent(256, 0, 0));
			}
			case "scroll" -> {
				double delta = Double.parseDouble(words[1]);
				if (client.screen != null)
					client.screen.mouseScrolled(mouseX, mouseY, 0, delta);
				else
					lastScrollCancelled = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(0, delta, mouseX, mouseY)).isCanceled();
			}
			case "inventory" -> client.setScreen(new net.minecraft.client.gui.screens.inventory.InventoryScreen(clientPlayer()));
			case "creative" -> client.setScreen(new net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen(clientPlayer()));
			case "pause" -> client.setScreen(new net.minecraft.client.gui.screens.PauseScreen(true));
			case "key" -> {
				// a letter or digit is its character's code; arrows by name (GLFW numbering)
				String name = words[1].toUpperCase();
				int key = name.length() == 1 ? name.charAt(0) : 262 + java.util.List.of("RIGHT", "LEFT", "DOWN", "UP").indexOf(name);
				boolean press = words[2].equals("press");
				if (key < 262 && name.length() > 1 || !press && !words[2].equals("release"))
					print("Usage: key <G|UP|LEFT|B|K|...> press|release");
				else if (press && client.screen != null)
					client.screen.keyPressed(new KeyEvent(key, 0, 0));
				else
					net.minecraft.client.KeyMapping.set(key, press);
			}
			case "move" -> {
				for (Player player : players()) {
					player.zza = Float.parseFloat(words[1]);
					player.xxa = words.length > 2 ? Float.parseFloat(words[2]) : 0;
				}
			}
			case "render" -> {
				if (words.length > 1 && words[1].equals("player")) {
					print("Dev: " + client.getEntityRenderDispatcher().draw(clientPlayer(), 0));
					return;
				}
				for (net.minecraft.world.entity.Entity entity : client.level.entities())
					if (!(entity instanceof Player)) {
						String drawn = client.getEntityRenderDispatcher().draw(entity, 0);
						print(entity.getName().getString() + ": " + (drawn == null ? "no renderer" : drawn));
					}
			}
			case "hud" -> {
				GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
				if (!NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics)).isCanceled()) {
					client.gui.getBossOverlay().render(graphics);
					NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
				}
				print("HUD:");
				graphics.drawn().forEach(drawn -> print("  " + drawn));
			}
			case "score" -> score(words);
			case "xp" -> {
				for (Player player : players())
					player.giveExperienceLevels(Integer.parseInt(words[1]));
				print("Dev has " + serverPlayer().experienceLevel + " experience levels");
			}
			case "gamemode" -> {
				for (Player player : players())
					player.setCreative(words[1].equals("creative"));
			}
			case "advancement" -> advancement(words[1]);
			case "give", "hold", "offhand" -> {
				net.minecraft.world.item.Item item = registryValue(BuiltInRegistries.ITEM, words[1]);
				int count = words.length > 2 ? Integer.parseInt(words[2]) : 1;
				for (Player player : players()) {
					if (words[0].equals("give"))
						player.getInventory().add(new ItemStack(item, count));
					else
						player.setItemSlot(words[0].equals("hold") ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, new ItemStack(item, count));
				}
				print("Dev " + (words[0].equals("give") ? "got " : words[0].equals("hold") ? "holds " : "holds in the offhand ") + count + " " + item);
			}
			case "equip" -> {
				EquipmentSlot slot = EquipmentSlot.byName(words[1]);
				net.minecraft.world.item.Item item = registryValue(BuiltInRegistries.ITEM, words[2]);
				for (Player player : players())
					player.setItemSlot(slot, new ItemStack(item));
				print("Dev wears " + item + " (" + slot.getName() + ")");
			}
			case "items" -> {
				ServerPlayer player = serverPlayer();
				for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
					if (!player.getInventory().getItem(slot).isEmpty())
						print("slot " + slot + ": " + player.getInventory().getItem(slot));
				for (EquipmentSlot slot : EquipmentSlot.values())
					if (slot != EquipmentSlot.MAINHAND && !player.getItemBySlot(slot).isEmpty())
						print(slot.getName() + ": " + player.getItemBySlot(slot));
			}
			case "use" -> use(words);
			case "release" -> {
				for (Player player : players())
					player.releaseUsingItem();
			}
			case "attack" -> {
				Entity target = nearest(words[1]);
				serverPlayer().attack(target);
				print("Dev attacks " + describe(target));
			}
			case "spawn" -> spawn(words);
			case "drop" -> {
				ServerPlayer player = serverPlayer();
				double distance = words.length > 2 ? Double.parseDouble(words[2]) : 2, yaw = Math.toRadians(player.getYRot());
				Entity item = new net.minecraft.world.entity.item.ItemEntity(player.level(), player.getX() - Math.sin(yaw) * distance, player.getY(), player.getZ() + Math.cos(yaw) * distance, new ItemStack(registryValue(BuiltInRegistries.ITEM, words[1])));
				player.level().addFreshEntity(item);
				print("Dropped " + describe(item));
			}
			case "entities" -> {
				for (Entity entity : server.overworld().entities())
					if (!(entity instanceof Player))
						print(describe(entity));
			}
			case "setblock" -> server.overworld().setBlock(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), registryValue(BuiltInRegistries.BLOCK, words[4]).defaultBlockState(), 3);
			default -> print("Unknown action: " + words[0]);
		}
	}

	/** score <objective>: adds the objective (as a map does); score <objective> <holder> [value]: sets or prints the score. */
	private void score(String[] words) {
		net.minecraft.world.scores.Scoreboard scoreboard = server.getScoreboard();
		net.minecraft.world.scores.Objective objective = scoreboard.getObjective(words[1]);
		if (words.length == 2)
			print("Objective " + (objective != null ? objective : scoreboard.addObjective(words[1])).getName());
		else if (objective == null)
			print("No objective " + words[1]);
		else {
			net.minecraft.world.scores.ScoreAccess score = scoreboard.getOrCreatePlayerScore(net.minecraft.world.scores.ScoreHolder.forNameOnly(words[2]), objective);
			if (words.length > 3)
				score.set(Integer.parseInt(words[3]));
			print(words[2] + " " + words[1] + " = " + score.get());
		}
	}

	/** Grants every criterion of the advancement to the player, as /advancement grant does. */
	private void advancement(String id) {
		net.minecraft.advancements.AdvancementHolder advancement = server.getAdvancements().get(net.minecraft.resources.Identifier.parse(id));
		if (advancement == null) {
			print("No advancement " + id);
			return;
		}
		boolean made = false;
		for (String criterion : advancement.criteria())
			made |= serverPlayer().getAdvancements().award(advancement, criterion);
		print(made ? "[Chat] Dev has made the advancement [" + id + "]" : "Advancement " + id + " is already done");
	}

	/** The player leaves and joins again: its serializable attachments are saved and loaded into the new player. */
	private void rejoin() {
		ServerPlayer old = serverPlayer();
		server.getPlayerList().remove(old);
		client.setScreen(null);
		ServerPlayer player = new ServerPlayer(server, server.overworld(), "Dev");
		player.setPos(old.getX(), old.getY(), old.getZ());
		old.attachments().forEach((type, value) -> {
			if (!type.isSerializable())
				return;
			net.minecraft.nbt.CompoundTag saved = new net.minecraft.nbt.CompoundTag();
			((net.neoforged.neoforge.common.util.ValueIOSerializable) value).serialize(new net.minecraft.world.level.storage.ValueOutput(saved));
			Object loaded = type.create();
			((net.neoforged.neoforge.common.util.ValueIOSerializable) loaded).deserialize(new net.minecraft.world.level.storage.ValueInput(saved));
			player.attachments().put(type, loaded);
		});
		client.player = new LocalPlayer(client.level, "Dev");
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent.LoggingIn(client.player));
		client.player.setPos(old.getX(), old.getY(), old.getZ());
		print("Dev left the game");
		server.getPlayerList().placeNewPlayer(player);
		print("Dev joined the game");
	}

	/** Draws the open screen once and prints its title, its buttons and what it drew. */
	public GuiGraphicsExtractor showScreen() {
		Screen screen = client.screen;
		if (screen == null) {
			print("No screen open");
			return null;
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractFrame(graphics, (int) mouseX, (int) mouseY, 0);
		NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
		print("Screen: " + screen.getTitle().getString() + " (" + screen.getClass().getSimpleName() + ")");
		for (AbstractWidget widget : screen.renderables())
			print("  [" + widget.getMessage().getString() + "]" + (widget.isActive() ? "" : " (inactive)"));
		graphics.drawn().forEach(drawn -> print("  " + drawn));
		return graphics;
	}

	/** Clicks the button with that text, or the point "x y" of the open screen. */
	private void click(String target) {
		Screen screen = client.screen;
		if (screen == null) {
			print("No screen open");
			return;
		}
		String[] point = target.split(" ");
		if (point.length == 2 && point[0].matches("-?\\d+") && point[1].matches("-?\\d+")) {
			mouseX = Integer.parseInt(point[0]);
			mouseY = Integer.parseInt(point[1]);
		} else {
			AbstractWidget button = screen.renderables().stream().filter(w -> w.getMessage().getString().trim().equals(target)).findFirst().orElse(null);
			if (button == null) {
				print("No button " + target);
				return;
			}
			mouseX = button.getX() + button.getWidth() / 2.0;
			mouseY = button.getY() + button.getHeight() / 2.0;
		}
		// Only the press of the left button (0) reaches the screen. No mouseReleased follows,
		// unlike the game's mouse handler, which sends the release as well.
		screen.mouseClicked(new MouseButtonEvent(mouseX, mouseY, 0), false);
	}

	/** The entry with that id; a bare name is looked up in the mods' namespaces, then the game's. */
	private static <T> T registryValue(Registry<T> registry, String name) {
		List<String> namespaces = new ArrayList<>(ModLoader.namespaces());
		Collections.reverse(namespaces);
		for (String namespace : namespaces) {
			T value = registry.getValue(name.contains(":") ? Identifier.parse(name) : Identifier.fromNamespaceAndPath(namespace, name));
			if (value != null)
				return value;
		}
		throw new IllegalArgumentException("Unknown " + registry.key().location().getPath() + " " + name);
	}

	/**
	 * use [ticks] [hold]: right-click with the main hand on both sides (RightClickItem, then the item's use),
	 * held for that many ticks, then let go; with hold the button stays down until release.
	 */
	private void use(String[] words) {
		int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 0;
		// an entity under the crosshair within reach (3 blocks) is right-clicked first
		Entity target = lookedAt(3);
		if (target != null && target.interact(serverPlayer(), InteractionHand.MAIN_HAND).consumesAction())
			print("Dev uses " + describe(target));
		else
			for (Player player : players()) {
				ItemStack stack = player.getMainHandItem();
				if (!stack.isEmpty() && !NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)).isCanceled())
					stack.use(player.level(), player, InteractionHand.MAIN_HAND);
			}
		for (int i = 0; i < ticks; i++)
			tick();
		if (words.length < 3 || !words[2].equals("hold"))
			for (Player player : players())
				player.releaseUsingItem();
	}

	/** The server's entity under the player's crosshair within reach: the nearest whose box the look ray enters. */
	private Entity lookedAt(double reach) {
		ServerPlayer player = serverPlayer();
		net.minecraft.world.phys.Vec3 eye = player.getEyePosition(), end = eye.add(player.getLookAngle().scale(reach));
		Entity found = null;
		double nearest = reach;
		for (Entity entity : server.overworld().entities()) {
			java.util.Optional<net.minecraft.world.phys.Vec3> hit = entity.getBoundingBox().clip(eye, end);
			if (entity != player && hit.isPresent() && hit.get().distanceTo(eye) <= nearest) {
				found = entity;
				nearest = hit.get().distanceTo(eye);
			}
		}
		return found;
	}

	/** spawn <type> [distance]: the entity on the ground in front of the player (2 blocks unless told), facing it. */
	private void spawn(String[] words) {
		EntityType<?> type = registryValue(BuiltInRegistries.ENTITY_TYPE, words[1]);
		double distance = words.length > 2 ? Double.parseDouble(words[2]) : 2;
		ServerPlayer player = serverPlayer();
		Entity entity = type.create(player.level());
		double yaw = Math.toRadians(player.getYRot());
		entity.setPos(player.getX() - Math.sin(yaw) * distance, player.getY(), player.getZ() + Math.cos(yaw) * distance);
		entity.setYRot(player.getYRot() + 180);
		player.level().addFreshEntity(entity);
		print("Spawned " + describe(entity));
	}

	/** The server's entity of that type ("zombie" or "minecraft:zombie") nearest to the player. */
	private Entity nearest(String type) {
		Entity found = null;
		for (Entity entity : server.overworld().entities()) {
			Identifier id = EntityType.getKey(entity.getType());
			if (!(entity instanceof Player) && id != null && (id.toString().equals(type) || id.getPath().equals(type))
					&& (found == null || entity.position().distanceTo(serverPlayer().position()) < found.position().distanceTo(serverPlayer().position())))
				found = entity;
		}
		if (found == null)
			throw new IllegalArgumentException("No " + type + " in the world");
		return found;
	}

	private static String describe(Entity entity) {
		String text = String.format(java.util.Locale.ROOT, "%s #%d at (%.1f, %.1f, %.1f)", EntityType.getKey(entity.getType()), entity.getId(), entity.getX(), entity.getY(), entity.getZ());
		return entity instanceof LivingEntity living ? text + String.format(java.util.Locale.ROOT, ", health %.1f/%.1f", living.getHealth(), living.getMaxHealth()) + (living.isAlive() ? "" : ", dead") : text;
	}

	/** One game tick: the server's, then the client's. */
	public void tick() {
		// The server tick and then the client tick both run on the calling thread, so anything the
		// server changes in a tick is already in place when the client ticks. In the game the
		// integrated server ticks on its own thread, and the two sides are not kept in this order.
		server.tick();
		client.tick();
	}
}
