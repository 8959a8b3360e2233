// Stand-in for DataFixerUpper: written from the mod's calls, not the real code.
package com.mojang.serialization;

import java.util.function.Function;

/** A value type and the conversions that carry it to and from a stored form. */
public interface Codec<A> {
	Object encodeToStored(A value);

	A decodeFromStored(Object stored);

	static <A> Codec<A> of(Class<A> type) {
		return new Codec<>() {
			@Override
			public Object encodeToStored(A value) {
				return value;
			}

			@Override
			public A decodeFromStored(Object stored) {
				return type.cast(stored);
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public Object encodeToStored(S value) {
				return self.encodeToStored(from.apply(value));
			}

			@Override
			public S decodeFromStored(Object stored) {
				return to.apply(self.decodeFromStored(stored));
			}
		};
	}
}
