// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This stub declares only these five methods; the game's interface, through its parents, has many
 * more.
 */
public interface LevelAccessor {
	boolean isClientSide();

	BlockState getBlockState(BlockPos pos);

	java.util.List<net.minecraft.world.entity.Entity> getEntities(net.minecraft.world.entity.Entity except, net.minecraft.world.phys.AABB area, java.util.function.Predicate<? super net.minecraft.world.entity.Entity> test);

	net.minecraft.world.phys.BlockHitResult clip(ClipContext context);

	void playSound(net.minecraft.world.entity.Entity except, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch);
}
