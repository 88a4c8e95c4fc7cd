package com.elbelia.forum.feature.threadlist.moderationlog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.cz5;
import unnamed.e35;
import unnamed.j45;
import unnamed.o88;
import unnamed.t35;

/**
 * Adapts a function to an observer. Equality and hash follow the wrapped function, so two wrappers
 * of the same function count as one observer.
 */
final class FunctionObserver implements o88, j45 {
    private final e35 function;

    FunctionObserver(e35 function1) {
        cz5.f(function1, "function");
        this.function = function1;
    }

    @Override
    @NotNull
    public final t35<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an observer and a function holder can be equal. Comparison is
        // done on the wrapped function.
        if ((obj instanceof o88) && (obj instanceof j45)) {
            return cz5.a(a(), ((j45) obj).a());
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
