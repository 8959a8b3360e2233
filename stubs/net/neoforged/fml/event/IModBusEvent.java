// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.neoforged.fml.event;

/** Events of this kind go to the mod's own bus; all others to NeoForge.EVENT_BUS. */
public interface IModBusEvent {
}
