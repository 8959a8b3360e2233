// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level serverLevel) {
		super(true, serverLevel.shared(), serverLevel.dimension());
	}

	@Override
	public List<Entity> entities() {
		List<Entity> all = new ArrayList<>();
		if (Minecraft.getInstance().player != null)
			all.add(Minecraft.getInstance().player);
		all.addAll(shared.entities);
		return all;
	}
}
