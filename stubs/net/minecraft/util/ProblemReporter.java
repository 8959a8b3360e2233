// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.util;

/** Where problems met while reading or writing saved values go; DISCARDING drops them. */
public interface ProblemReporter {
	ProblemReporter DISCARDING = new ProblemReporter() {
	};
}
