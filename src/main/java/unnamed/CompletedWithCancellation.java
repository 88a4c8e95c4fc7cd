/*
 * Immutable pair of a result and a callback that takes a Throwable on cancellation, compared by
 * value: equals and hashCode both use the two fields, and toString prints them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {

    @Nullable
    public final Object result;

    @NotNull
    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(@Nullable Object result, @NotNull Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        // The cast only pins the field to Function1<Throwable, Unit>; a function accepting any
        // supertype of Throwable still accepts the Throwable it will be given.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }

        CompletedWithCancellation cancellation = (CompletedWithCancellation) other;
        if (!Intrinsics.areEqual(this.result, cancellation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, cancellation.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // A null result counts as 0, so with result null the hash is just
        // onCancellation.hashCode(); otherwise it is 31 times the result's hash plus the
        // callback's hash.
        return ((result == null ? 0 : result.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
