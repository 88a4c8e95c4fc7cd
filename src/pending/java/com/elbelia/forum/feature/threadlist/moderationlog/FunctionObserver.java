package com.elbelia.forum.feature.threadlist.moderationlog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.j45;
import unnamed.o88;
import kotlin.Function;

/**
 * Adapts a function to an observer. Equality and hash follow the wrapped function, so two wrappers
 * of the same function count as one observer.
 */
final class FunctionObserver implements o88, j45 {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    @NotNull
    public final Function<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an observer and a function holder can be equal. Comparison is
        // done on the wrapped function.
        if ((obj instanceof o88) && (obj instanceof j45)) {
            return Intrinsics.areEqual(a(), ((j45) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }
}
