/*
 * Creates one instance of each of twenty-seven procedure classes when load is called and discards
 * each object at once. No reference is kept, so any lasting effect has to come from work the
 * constructors themselves do; what that work is is defined in each procedure's own class.
 */
package net.mcreator.mako.init;

import net.mcreator.mako.procedures.AdvancementtabtriggerProcedure;
import net.mcreator.mako.procedures.BoilgesturesProcedure;
import net.mcreator.mako.procedures.GesturesjellyplaceProcedure;
import net.mcreator.mako.procedures.GuitestProcedure;
import net.mcreator.mako.procedures.IceairprosProcedure;
import net.mcreator.mako.procedures.IcebreakyProcedure;
import net.mcreator.mako.procedures.IceplaceProcedure;
import net.mcreator.mako.procedures.IceplacegesturesProcedure;
import net.mcreator.mako.procedures.IftailonlandProcedure;
import net.mcreator.mako.procedures.IftoocoldProcedure;
import net.mcreator.mako.procedures.IftoowarmigProcedure;
import net.mcreator.mako.procedures.InvisremoveleggingsProcedure;
import net.mcreator.mako.procedures.IsmermaidProcedure;
import net.mcreator.mako.procedures.LevitationprosgesturesProcedure;
import net.mcreator.mako.procedures.MagnetProcedure;
import net.mcreator.mako.procedures.MermaidprosProcedure;
import net.mcreator.mako.procedures.MoonPhaseUIChatProcedure;
import net.mcreator.mako.procedures.MoonwaterperksProcedure;
import net.mcreator.mako.procedures.MoonwatertouchProcedure;
import net.mcreator.mako.procedures.RainnewigProcedure;
import net.mcreator.mako.procedures.Rikkifullmoons2Procedure;
import net.mcreator.mako.procedures.SnowplaceProcedure;
import net.mcreator.mako.procedures.TransformationtestProcedure;
import net.mcreator.mako.procedures.TransformationtestwithnewvariableProcedure;
import net.mcreator.mako.procedures.WatermeltyProcedure;
import net.mcreator.mako.procedures.WaterparticleProcedure;
import net.mcreator.mako.procedures.WechseldergezeitentickprocedureProcedure;

public class MakoModProcedures {
	/**
	 * Calling load more than once constructs every procedure again, so whatever a constructor
	 * registers or starts would happen a second time.
	 */
	public static void load() {
		// Construction follows the listed order, which matters only if one constructor's work
		// depends on another having run first.
		new IceplaceProcedure();
		new IcebreakyProcedure();
		new TransformationtestProcedure();
		new WaterparticleProcedure();
		new MermaidprosProcedure();
		new IftailonlandProcedure();
		new IceairprosProcedure();
		new MoonPhaseUIChatProcedure();
		new GuitestProcedure();
		new Rikkifullmoons2Procedure();
		new IceplacegesturesProcedure();
		new LevitationprosgesturesProcedure();
		new GesturesjellyplaceProcedure();
		new MoonwatertouchProcedure();
		new MoonwaterperksProcedure();
		new SnowplaceProcedure();
		new IftoocoldProcedure();
		new IftoowarmigProcedure();
		new AdvancementtabtriggerProcedure();
		new MagnetProcedure();
		new TransformationtestwithnewvariableProcedure();
		new WechseldergezeitentickprocedureProcedure();
		new RainnewigProcedure();
		new BoilgesturesProcedure();
		new WatermeltyProcedure();
		new IsmermaidProcedure();
		// A procedure class not listed here is never instantiated by load, so its constructor
		// never runs through this path.
		new InvisremoveleggingsProcedure();
	}
}
