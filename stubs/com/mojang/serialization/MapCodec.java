// Stand-in for DataFixerUpper: written from the mod's calls, not the real code.
package com.mojang.serialization;

/** Reads a value from the named fields of a map. */
public interface MapCodec<A> {
	A decode(java.util.Map<String, ?> fields);

	/** A value with no fields: decoding always gives back this one value. */
	static <A> MapCodec<A> unit(A value) {
		return fields -> value;
	}
}
