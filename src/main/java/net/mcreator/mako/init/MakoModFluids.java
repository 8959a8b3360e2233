/*
 * Holds the deferred fluid register under the mako namespace with the source and flowing moon
 * water fluids, which are built from the two nested variants of MoonWaterFluid.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.fluid.MoonWaterFluid;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MakoModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "mako");
	/**
	 * The source and flowing forms are separate registry entries with distinct ids, both typed as
	 * FlowingFluid.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> MOON_WATER = REGISTRY.register("moon_water", MoonWaterFluid.Source::new);
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_MOON_WATER = REGISTRY.register("flowing_moon_water", MoonWaterFluid.Flowing::new);
}
