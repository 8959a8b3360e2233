/*
 * Registers the mod's menu types through a deferred register and defines an interface for reading
 * a menu's element states by element type and name. SELECTION_2TEST builds each menu with the
 * Selection2testMenu constructor through the NeoForge menu-type extension.
 */
package net.mcreator.mako.init;

import java.util.Map;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.world.inventory.Selection2testMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, MakoMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<Selection2testMenu>> SELECTION_2TEST = REGISTRY.register("selection_2test", () -> IMenuTypeExtension.create(Selection2testMenu::new));

	/**
	 * A mod menu's element states, kept under "elementType:name".
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The key joins type and name with a colon: element type 0 and name "mode" look up
			// "0:mode". A missing key returns defaultValue. The cast is unchecked, so a stored
			// value of another type fails only where the caller uses it as T.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
