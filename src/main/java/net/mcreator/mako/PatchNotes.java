package net.mcreator.mako;

import java.util.Arrays;

/**
 * The installed version's patch notes: the lines of the newest row of Allpatchnotes.VERSIONS
 * (its version and date left out).
 */
public class PatchNotes {
	public static final String[] NOTES = Arrays.copyOfRange(Allpatchnotes.VERSIONS[0], 2, Allpatchnotes.VERSIONS[0].length);
}
