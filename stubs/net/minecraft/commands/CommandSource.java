// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.commands;

/** Where a command's output goes; the null source takes none. */
public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
