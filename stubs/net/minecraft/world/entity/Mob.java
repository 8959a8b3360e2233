// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A living entity with goals: on the server each tick runs its goals and navigation, then it moves. */
public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	protected void registerGoals() {
	}

	/** The spawn setup of a new mob; the stand-in's mobs have no random looks to pick. */
	public SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnGroupData) {
		return spawnGroupData;
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	/** Turns the mob to face the entity. */
	public void lookAt(Entity entity) {
		setYRot((float) Math.toDegrees(Math.atan2(-(entity.getX() - getX()), entity.getZ() - getZ())));
	}

	@Override
	public void tick() {
		super.tick();
		aiStep();
	}

	public void aiStep() {
		if (level() instanceof ServerLevel serverLevel) {
			targetSelector.tick();
			goalSelector.tick();
			navigation.tick();
			customServerAiStep(serverLevel);
		}
		travel(new Vec3(xxa, 0, zza));
	}

	protected void customServerAiStep(ServerLevel level) {
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** A melee hit for the mob's attack damage. */
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		return target.hurt(level.damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
}
