package com.elbelia.forum.feature.threadhistory;

import kotlin.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import unnamed.FunctionHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ValueConsumer;

/**
 * Lets a plain Function1 serve as a ValueConsumer, so lambdas can be passed to LiveData observers.
 */
final class FunctionObserver implements ValueConsumer, FunctionHolder {
    private final Function1 function;

    FunctionObserver(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunction() {
        return (Function)this.function;
    }

    @Override
    public final void accept(Object data) {
        Function1 target = this.function;
        target.invoke(data);
    }

    /**
     * Equality is decided from the wrapped functions alone, and only against objects that are both
     * a ValueConsumer and a FunctionHolder.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        boolean result;
        if (other instanceof ValueConsumer && other instanceof FunctionHolder) {
            result = Intrinsics.areEqual(this.getFunction(), ((FunctionHolder)other).getFunction());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped function, matching equals.
        return this.getFunction().hashCode();
    }
}
