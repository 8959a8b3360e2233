// Stand-in for the game (NeoForge/Minecraft): written from the mod's calls, not the real code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block implements net.minecraft.world.level.ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Block() {
	}

	public Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) {
		java.util.Objects.requireNonNull(properties.id, "Block id not set");
	}

	/** The item that places this block; air if it has none. */
	@Override
	public net.minecraft.world.item.Item asItem() {
		return net.minecraft.world.item.Item.BY_BLOCK.getOrDefault(this, net.minecraft.world.item.Items.AIR);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}
}
