// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/**
	 * In this stub the player type is never put into the registry, so byString("player") finds
	 * nothing. The game registers it as minecraft:player.
	 */
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, "player");
	public static final EntityType<net.minecraft.world.entity.animal.feline.Cat> CAT = register("cat", Builder.of(net.minecraft.world.entity.animal.feline.Cat::new, MobCategory.CREATURE).sized(0.6F, 0.7F));
	public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = register("item", Builder.<net.minecraft.world.entity.item.ItemEntity>of(net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).sized(0.5F, 0.5F));
	public static final EntityType<LivingEntity> ZOMBIE = register("zombie", Builder.of(LivingEntity::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
	public static final EntityType<LivingEntity> PIG = register("pig", Builder.of(LivingEntity::new, MobCategory.CREATURE).sized(0.9F, 0.9F));
	private final Factory<T> factory;
	private final String name;
	private Component description;
	private float width = 0.6F, height = 1.8F;

	public EntityType(Factory<T> factory, String name) {
		this.factory = factory;
		this.name = name;
		this.description = Component.literal(name);
	}

	/** The name shown for entities of this type: "entity.<namespace>.<path>" from the language file. */
	public Component getDescription() {
		return description;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public T create(Level level, EntitySpawnReason reason) {
		// The reason is ignored, and a new entity is always returned. The game returns null when
		// the type is not enabled in that level.
		return create(level);
	}

	/** A game entity type, registered under minecraft:<name>. */
	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		ResourceKey<EntityType<?>> key = ResourceKey.create(net.minecraft.core.registries.Registries.ENTITY_TYPE, net.minecraft.resources.Identifier.withDefaultNamespace(name));
		return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.byKey(net.minecraft.core.registries.Registries.ENTITY_TYPE), key.location(), builder.build(key));
	}

	/** The registered type with that id ("cat" or "minecraft:cat"). */
	public static java.util.Optional<EntityType<?>> byString(String id) {
		return java.util.Optional.ofNullable(net.minecraft.core.registries.BuiltInRegistries.byKey(net.minecraft.core.registries.Registries.ENTITY_TYPE).getValue(net.minecraft.resources.Identifier.parse(id)));
	}

	public static net.minecraft.resources.Identifier getKey(EntityType<?> type) {
		return net.minecraft.core.registries.BuiltInRegistries.byKey(net.minecraft.core.registries.Registries.ENTITY_TYPE).getKey(type);
	}

	@Override
	public String toString() {
		return name;
	}

	public static class Builder<T extends Entity> {
		private final Factory<T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(Factory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> of(Factory<T> factory, MobCategory category) {
			// The category is dropped in this stub, unlike the game, which keeps it on the built
			// type.
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			EntityType<T> type = new EntityType<>(factory, key.location().getPath());
			type.description = Component.translatable("entity." + key.location().getNamespace() + "." + key.location().getPath());
			type.width = width;
			type.height = height;
			return type;
		}
	}

	public interface Factory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
