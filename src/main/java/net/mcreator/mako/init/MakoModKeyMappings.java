/*
 * Declares the mod's five key bindings on the client and registers them in the key mapping event.
 * Each binding watches its own state changes: on press it sends its message to the server with 0
 * and 0 and records the time, on release it sends 1 and the milliseconds held. Only changes of
 * state reach the server, so the server sees one press and one release per hold.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.network.ActivateturntideMessage;
import net.mcreator.mako.network.InviskeyMessage;
import net.mcreator.mako.network.LevitationkeyMessage;
import net.mcreator.mako.network.MakesnownewbcolddeletedmaybeigMessage;
import net.mcreator.mako.network.ToggleItemMagnetMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(Dist.CLIENT)
public class MakoModKeyMappings {
	/**
	 * Default G, in the MISC category; the player can rebind it in the controls screen.
	 */
	public static final KeyMapping LEVITATIONKEY = new KeyMapping("key.mako.levitationkey", GLFW.GLFW_KEY_G, KeyMapping.Category.MISC) {
		// Last state seen, so repeated setDown calls with an unchanged state send nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new LevitationkeyMessage(0, 0));
				// Stamped after sending, and read back on release to measure the hold.
				LEVITATIONKEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Hold time in milliseconds: pressed at 10,000 ms and released at 10,750 ms sends
				// 750.
				int dt = (int) (System.currentTimeMillis() - LEVITATIONKEY_LASTPRESS);
				ClientPacketDistributor.sendToServer(new LevitationkeyMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Default up arrow; same press and release logic as the G binding.
	 */
	public static final KeyMapping MAKESNOWNEWBCOLDDELETEDMAYBEIG = new KeyMapping("key.mako.makesnownewbcolddeletedmaybeig", GLFW.GLFW_KEY_UP, KeyMapping.Category.MISC) {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new MakesnownewbcolddeletedmaybeigMessage(0, 0));
				MAKESNOWNEWBCOLDDELETEDMAYBEIG_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - MAKESNOWNEWBCOLDDELETEDMAYBEIG_LASTPRESS);
				ClientPacketDistributor.sendToServer(new MakesnownewbcolddeletedmaybeigMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Default left arrow.
	 */
	public static final KeyMapping TOGGLE_ITEM_MAGNET = new KeyMapping("key.mako.toggle_item_magnet", GLFW.GLFW_KEY_LEFT, KeyMapping.Category.MISC) {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new ToggleItemMagnetMessage(0, 0));
				TOGGLE_ITEM_MAGNET_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TOGGLE_ITEM_MAGNET_LASTPRESS);
				ClientPacketDistributor.sendToServer(new ToggleItemMagnetMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Default B.
	 */
	public static final KeyMapping ACTIVATETURNTIDE = new KeyMapping("key.mako.activateturntide", GLFW.GLFW_KEY_B, KeyMapping.Category.MISC) {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new ActivateturntideMessage(0, 0));
				ACTIVATETURNTIDE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ACTIVATETURNTIDE_LASTPRESS);
				ClientPacketDistributor.sendToServer(new ActivateturntideMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Default R.
	 */
	public static final KeyMapping INVISKEY = new KeyMapping("key.mako.inviskey", GLFW.GLFW_KEY_R, KeyMapping.Category.MISC) {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new InviskeyMessage(0, 0));
				INVISKEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - INVISKEY_LASTPRESS);
				ClientPacketDistributor.sendToServer(new InviskeyMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * One press time per binding, kept apart so holding two keys at once measures each on its own.
	 */
	private static long LEVITATIONKEY_LASTPRESS = 0;
	private static long MAKESNOWNEWBCOLDDELETEDMAYBEIG_LASTPRESS = 0;
	private static long TOGGLE_ITEM_MAGNET_LASTPRESS = 0;
	private static long ACTIVATETURNTIDE_LASTPRESS = 0;
	private static long INVISKEY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Registration is what adds each binding to the game's key options; a new binding must be
		// added here too.
		event.register(LEVITATIONKEY);
		event.register(MAKESNOWNEWBCOLDDELETEDMAYBEIG);
		event.register(TOGGLE_ITEM_MAGNET);
		event.register(ACTIVATETURNTIDE);
		event.register(INVISKEY);
	}
}
