/*
 * Declares the three entity types in a deferred register and gives attribute sets to the two mobs;
 * the projectile gets none. Each type is built only when the register resolves it, under the key
 * mako:<name>.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.MakoMod;
import net.mcreator.mako.entity.SpeedBoatEntity;
import net.mcreator.mako.entity.WaterDragonEntity;
import net.mcreator.mako.entity.WaterDragonEntityProjectile;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class MakoModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, MakoMod.MODID);
	/**
	 * Sizes are width then height in blocks: the dragon is 3 by 3, the boat 2.5 wide and 1.2 high,
	 * the projectile a 0.5 cube.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterDragonEntity>> WATER_DRAGON = register("water_dragon",
			EntityType.Builder.<WaterDragonEntity>of(WaterDragonEntity::new, MobCategory.MONSTER).sized(3f, 3f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpeedBoatEntity>> SPEED_BOAT = register("speed_boat",
			EntityType.Builder.<SpeedBoatEntity>of(SpeedBoatEntity::new, MobCategory.CREATURE).sized(2.5f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<WaterDragonEntityProjectile>> WATERPROJECTILE = register("waterprojectile",
			EntityType.Builder.<WaterDragonEntityProjectile>of(WaterDragonEntityProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built inside the supplier, so building waits for registration, and the
		// key is made from the same name the entry is registered under.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(MakoMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs an attribute set before it can spawn, so each mob is listed
		// here; a new mob type must be added too.
		event.put(WATER_DRAGON.get(), WaterDragonEntity.createAttributes().build());
		event.put(SPEED_BOAT.get(), SpeedBoatEntity.createAttributes().build());
	}
}
