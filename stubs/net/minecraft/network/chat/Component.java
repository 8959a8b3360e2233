// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(() -> text);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(() -> {
			Object[] shown = new Object[args.length];
			for (int i = 0; i < args.length; i++)
				shown[i] = args[i] instanceof Component component ? component.getString() : args[i];
			String pattern = Language.getInstance().getOrDefault(key, key);
			try {
				// String.format accepts any Java specifier, where the game's translations handle
				// only %s and %1$s forms.
				return String.format(pattern, shown);
			} catch (java.util.IllegalFormatException e) {
				return pattern;
			}
		});
	}

	static MutableComponent empty() {
		return literal("");
	}
}
