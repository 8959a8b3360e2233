/*
 * On every entity tick, swaps the leggings an entity wears between a character's tail item and the
 * shared invisible tail item. The world's invis flag and character flags decide the swap. When
 * invis is true, the tail that matches the active character group is replaced by
 * H_20TAILSINVIS_LEGGINGS. When invis is false, that invisible item is replaced by the tail for
 * the active group. Every entity is checked, not just players. Only the leggings slot is read or
 * written.
 */
package net.mcreator.mako.procedures;

import javax.annotation.Nullable;

import net.mcreator.mako.init.MakoModItems;
import net.mcreator.mako.network.MakoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class InvisremoveleggingsProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// This fires once per tick for each entity, so a change to invis or to the active
		// character takes effect on the next tick of each entity wearing a matching item.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// This public overload passes a null event and runs the same logic, for calls made outside
		// the tick event.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity does nothing.
		if (entity == null)
			return;
		// Only one of this block and the block below runs per call, because they test invis and
		// !invis.
		if (MakoModVariables.WorldVariables.get(world).invis) {
			// This is the group that wears H_20TAILS_LEGGINGS: cleo, emma, rikki and charlotte. A
			// non-living entity reads as ItemStack.EMPTY, so it never matches a tail item.
			if (((MakoModVariables.WorldVariables.get(world).if_cleo == true) || (MakoModVariables.WorldVariables.get(world).if_emma == true) || (MakoModVariables.WorldVariables.get(world).if_rikki == true)
					|| (MakoModVariables.WorldVariables.get(world).if_charlotte == true))
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.H_20TAILS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.H_20TAILSINVIS_LEGGINGS.get()));
			}
			// This is the group that wears MERMAIDTAILS_LEGGINGS. if_cam and if_lewis appear in no
			// group, so selecting either one causes no swap.
			if (((MakoModVariables.WorldVariables.get(world).if_nixie == true) || (MakoModVariables.WorldVariables.get(world).if_sirina == true) || (MakoModVariables.WorldVariables.get(world).if_onidna == true)
					|| (MakoModVariables.WorldVariables.get(world).if_lyla == true) || (MakoModVariables.WorldVariables.get(world).if_weilan == true) || (MakoModVariables.WorldVariables.get(world).if_evie == true)
					|| (MakoModVariables.WorldVariables.get(world).if_mimmi == true))
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.MERMAIDTAILS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.H_20TAILSINVIS_LEGGINGS.get()));
			}
			// Each if tests a different tail item, so once one swap turns the leggings invisible,
			// the later checks in this block fail. At most one swap happens per tick.
			if ((MakoModVariables.WorldVariables.get(world).if_zac == true)
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.MAKOMERMANTAILS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.H_20TAILSINVIS_LEGGINGS.get()));
			}
			if ((MakoModVariables.WorldVariables.get(world).if_bella == true)
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.BELLATAILS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.H_20TAILSINVIS_LEGGINGS.get()));
			}
		}
		// This is the reverse direction. Every branch tests for the same invisible item, so the
		// first group whose flag is true wins. For example, with if_nixie true and invis false, an
		// entity wearing H_20TAILSINVIS_LEGGINGS gets MERMAIDTAILS_LEGGINGS.
		if (!MakoModVariables.WorldVariables.get(world).invis) {
			if (((MakoModVariables.WorldVariables.get(world).if_cleo == true) || (MakoModVariables.WorldVariables.get(world).if_emma == true) || (MakoModVariables.WorldVariables.get(world).if_rikki == true)
					|| (MakoModVariables.WorldVariables.get(world).if_charlotte == true))
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.H_20TAILSINVIS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.H_20TAILS_LEGGINGS.get()));
			}
			// If the first branch has already swapped, the leggings are no longer the invisible
			// item, so this check fails.
			if (((MakoModVariables.WorldVariables.get(world).if_nixie == true) || (MakoModVariables.WorldVariables.get(world).if_sirina == true) || (MakoModVariables.WorldVariables.get(world).if_onidna == true)
					|| (MakoModVariables.WorldVariables.get(world).if_lyla == true) || (MakoModVariables.WorldVariables.get(world).if_weilan == true) || (MakoModVariables.WorldVariables.get(world).if_evie == true)
					|| (MakoModVariables.WorldVariables.get(world).if_mimmi == true))
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.H_20TAILSINVIS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.MERMAIDTAILS_LEGGINGS.get()));
			}
			// Zac's tail is MAKOMERMANTAILS_LEGGINGS.
			if ((MakoModVariables.WorldVariables.get(world).if_zac == true)
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.H_20TAILSINVIS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.MAKOMERMANTAILS_LEGGINGS.get()));
			}
			// Bella has her own tail item, BELLATAILS_LEGGINGS, separate from the other mermaid
			// groups.
			if ((MakoModVariables.WorldVariables.get(world).if_bella == true)
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == MakoModItems.H_20TAILSINVIS_LEGGINGS.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(MakoModItems.BELLATAILS_LEGGINGS.get()));
			}
		}
	}
}
