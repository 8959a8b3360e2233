package net.mcreator.mako.init;

import net.mcreator.mako.MakoMod;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(MakoMod.MODID);
	// Bella's power turns water into this block.
	public static final DeferredHolder<Block, Block> JELLY = REGISTRY.registerBlock("jelly", Block::new, BlockBehaviour.Properties.of());
	// The liquid block of the moon water fluid; fluids register before blocks, so its fluid is there.
	public static final DeferredHolder<Block, LiquidBlock> MOON_WATER = REGISTRY.registerBlock("moon_water", properties -> new LiquidBlock(MakoModFluids.MOON_WATER.get(), properties), BlockBehaviour.Properties.of());
}
