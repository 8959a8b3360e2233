package net.mcreator.mako;

/**
 * A mod screen that takes updates of its menu's state (element type, element name, new value).
 */
public interface ScreenAccessor {
	void updateMenuState(int elementType, String name, Object elementState);
}
