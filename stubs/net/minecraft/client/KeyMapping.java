// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client;

import java.util.*;

import net.minecraft.resources.Identifier;

/**
 * A key binding. The keyboard presses and releases the registered mappings bound to a key
 * (through setDown, which mods override to react); opening a screen releases them all.
 */
public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int key;
	private boolean isDown;

	public KeyMapping(String name, int key, Category category) {
		this.name = name;
		this.key = key;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	/** Adds the mapping to the game's key bindings (what RegisterKeyMappingsEvent does). */
	public static void register(KeyMapping mapping) {
		if (REGISTERED.stream().anyMatch(other -> other.name.equals(mapping.name)))
			throw new IllegalArgumentException("Duplicate key mapping " + mapping.name);
		REGISTERED.add(mapping);
	}

	/** The keyboard: a key went down or up; every registered mapping on that key follows it. */
	public static void set(int key, boolean down) {
		for (KeyMapping mapping : REGISTERED)
			if (mapping.key == key)
				mapping.setDown(down);
	}

	public static void releaseAll() {
		for (KeyMapping mapping : REGISTERED)
			mapping.setDown(false);
	}

	public record Category(Identifier id) {
		private static final Set<Identifier> IDS = new HashSet<>();
		public static final Category MISC = register(Identifier.withDefaultNamespace("misc"));

		public static Category register(Identifier id) {
			if (!IDS.add(id))
				throw new IllegalArgumentException("Category with id " + id + " is already registered");
			return new Category(id);
		}
	}
}
