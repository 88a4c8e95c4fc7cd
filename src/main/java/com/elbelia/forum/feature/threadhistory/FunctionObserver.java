package com.elbelia.forum.feature.threadhistory;

import kotlin.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Lets a plain Function1 serve as an Observer, so lambdas can be passed to LiveData observers.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return (Function)this.function;
    }

    @Override
    public final void onChanged(Object data) {
        Function1 target = this.function;
        target.invoke(data);
    }

    /**
     * Equality is decided from the wrapped functions alone, and only against objects that are both
     * an Observer and a FunctionAdapter.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped function, matching equals.
        return this.getFunctionDelegate().hashCode();
    }
}
