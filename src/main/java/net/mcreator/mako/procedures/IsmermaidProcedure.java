/*
 * On every entity tick, recomputes the entity's is_mermaid flag. It is true only when the entity's
 * character_select is true, dragon_hit is false and one of ten mermaid character flags is set. For
 * example, after the Zac selector runs, only if_zac is true among the character flags, so
 * is_mermaid becomes false.
 */
package net.mcreator.mako.procedures;

import javax.annotation.Nullable;

import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class IsmermaidProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// This runs for every entity each tick, so is_mermaid follows changes to the world flags
		// within one tick.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// This overload passes a null event for calls made outside the tick handler.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The mermaid set is bella, charlotte, cleo, lyla, mimmi, nixie, onidna, rikki, sirina and
		// weilan. Zac, emma, cam, lewis and evie are not in it, and dragon_hit true forces false
		// for all of them.
		if ((((entity.getData(MakoModVariables.PLAYER_VARIABLES)).character_select == true) && (MakoModVariables.WorldVariables.get(world).dragon_hit == false))
				&& ((MakoModVariables.WorldVariables.get(world).if_bella == true) || (MakoModVariables.WorldVariables.get(world).if_charlotte == true) || (MakoModVariables.WorldVariables.get(world).if_cleo == true)
						|| (MakoModVariables.WorldVariables.get(world).if_lyla == true) || (MakoModVariables.WorldVariables.get(world).if_mimmi == true) || (MakoModVariables.WorldVariables.get(world).if_nixie == true)
						|| (MakoModVariables.WorldVariables.get(world).if_onidna == true) || (MakoModVariables.WorldVariables.get(world).if_rikki == true) || (MakoModVariables.WorldVariables.get(world).if_sirina == true)
						|| (MakoModVariables.WorldVariables.get(world).if_weilan == true))) {
			{
				MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
				_vars.is_mermaid = true;
				// This marks the value every tick, even when it has not changed.
				_vars.markSyncDirty();
			}
		} else {
			{
				MakoModVariables.PlayerVariables _vars = entity.getData(MakoModVariables.PLAYER_VARIABLES);
				// An entity that never selected a character also lands here.
				_vars.is_mermaid = false;
				_vars.markSyncDirty();
			}
		}
	}
}
