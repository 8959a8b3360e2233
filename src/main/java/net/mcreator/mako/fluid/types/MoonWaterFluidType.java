/*
 * A fluid type with every property left at its default.
 */
package net.mcreator.mako.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class MoonWaterFluidType extends FluidType {
	public MoonWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
