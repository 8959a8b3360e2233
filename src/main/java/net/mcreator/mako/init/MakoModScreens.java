/*
 * On the client, binds the Selection2test menu type to its screen constructor, so opening that
 * menu shows a Selection2testScreen. The menu type must already be registered when get() is
 * called.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.client.gui.Selection2testScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MakoModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(MakoModMenus.SELECTION_2TEST.get(), Selection2testScreen::new);
	}
}
