package net.mcreator.mako.init;

import net.mcreator.mako.MakoMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, MakoMod.MODID);
	// Bella's power turns water into this block.
	public static final DeferredHolder<Block, Block> JELLY = REGISTRY.register("jelly", () -> new Block(BlockBehaviour.Properties.of()));
	// The liquid block of the moon water fluid; fluids register before blocks, so its fluid is there.
	public static final DeferredHolder<Block, LiquidBlock> MOON_WATER = REGISTRY.register("moon_water", () -> new LiquidBlock(MakoModFluids.MOON_WATER.get(), BlockBehaviour.Properties.of()));
}
