/*
 * Joins the moon water fluid type, its still and flowing fluids and its liquid block through one
 * shared set of properties; each link is a supplier read only when the properties are used, so the
 * registry entries need not exist when this class loads.
 */
package net.mcreator.mako.fluid;

import net.mcreator.mako.init.MakoModBlocks;
import net.mcreator.mako.init.MakoModFluidTypes;
import net.mcreator.mako.init.MakoModFluids;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class MoonWaterFluid {
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> MakoModFluidTypes.MOON_WATER_TYPE.get(), () -> MakoModFluids.MOON_WATER.get(),
			() -> MakoModFluids.FLOWING_MOON_WATER.get()).block(() -> MakoModBlocks.MOON_WATER.get());

	public static class Source extends BaseFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends BaseFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
