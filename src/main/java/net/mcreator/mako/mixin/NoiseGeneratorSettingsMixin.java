/*
 * Wraps surfaceRule on noise settings. The original rule is computed first. Once a dimension-type
 * holder has been stored through the setter, the rule is passed through
 * MakoModBiomes.adaptSurfaceRule with that holder.
 */
package net.mcreator.mako.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.mako.init.MakoModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

// Keeps a reference to the level's dimension type on its noise settings so the
// Mako surface rules can adapt per world.
@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements MakoModBiomes.MakoModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> mako_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		// While no holder is stored, the vanilla rule is returned unchanged, so settings that are
		// never given a dimension type behave as before.
		if (mako_dimensionTypeReference != null) {
			retval = MakoModBiomes.adaptSurfaceRule(retval, mako_dimensionTypeReference);
		}
		return retval;
	}

	@Override
	public void setmakoDimensionTypeReference(Holder<DimensionType> dimensionType) {
		this.mako_dimensionTypeReference = dimensionType;
	}
}
