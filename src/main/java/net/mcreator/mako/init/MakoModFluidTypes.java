/*
 * Holds the deferred register of fluid types under the mako namespace; the moon_water type is
 * created only once REGISTRY is attached to the mod event bus.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.fluid.types.MoonWaterFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class MakoModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "mako");
	/**
	 * Resolving this holder before registration has run fails.
	 */
	public static final DeferredHolder<FluidType, FluidType> MOON_WATER_TYPE = REGISTRY.register("moon_water", MoonWaterFluidType::new);
}
