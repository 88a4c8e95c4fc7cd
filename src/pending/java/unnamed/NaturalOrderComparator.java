/*
 * Singleton comparator that orders values by their own compareTo. The raw compare casts both
 * arguments to Comparable and passes them to the typed overload. reversed hands back the shared
 * ReverseOrderComparator instance, and each thenComparing variant defers to Comparator's default
 * implementation.
 */
package unnamed;


import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final class NaturalOrderComparator implements Comparator {
	@NotNull
	public static final NaturalOrderComparator INSTANCE;

	static {
		INSTANCE = new NaturalOrderComparator();
	}

	/**
	 * Private, so INSTANCE stays the only instance.
	 */
	private NaturalOrderComparator() {
	}

	/**
	 * Null arguments fail the parameter checks. Otherwise the result is a.compareTo(b), so
	 * comparing "a" with "b" gives a negative number.
	 */
	public int compare(@NotNull final Comparable<Object> comparable, @NotNull final Comparable<Object> other) {
		Intrinsics.checkNotNullParameter(comparable, "a");
		Intrinsics.checkNotNullParameter(other, "b");
		return comparable.compareTo(other);
	}

	@java.lang.Override
	public int compare(java.lang.Object first, java.lang.Object second) {
		// An argument that is not Comparable fails here with ClassCastException.
		return this.compare((Comparable)first, (Comparable)second);
	}

	@java.lang.Override
	@NotNull
	public final Comparator<Comparable<Object>> reversed() {
		// Returns a shared instance rather than wrapping this one, so reversing allocates nothing.
		return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
	}

	@java.lang.Override
	public Comparator thenComparing(Comparator comparator) {
		return Comparator.super.thenComparing(comparator);
	}

	@java.lang.Override
	public Comparator thenComparingDouble(ToDoubleFunction function) {
		return Comparator.super.thenComparingDouble(function);
	}

	@java.lang.Override
	public Comparator thenComparingInt(ToIntFunction function) {
		return Comparator.super.thenComparingInt(function);
	}

	@java.lang.Override
	public Comparator thenComparingLong(ToLongFunction function) {
		return Comparator.super.thenComparingLong(function);
	}

	@java.lang.Override
	public Comparator thenComparing(Function function) {
		return Comparator.super.thenComparing(function);
	}

	@java.lang.Override
	public Comparator thenComparing(Function function, Comparator comparator) {
		return Comparator.super.thenComparing(function, comparator);
	}
}
