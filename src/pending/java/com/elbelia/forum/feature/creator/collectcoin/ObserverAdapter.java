/*
 * Lets a Kotlin one-argument function serve as an Observer: onChanged hands each value to the
 * function and ignores what it returns. Equality and hash come from the wrapped function, so two
 * adapters around the same function count as one observer, and a freshly wrapped function matches
 * one already registered.
 */
package com.elbelia.forum.feature.creator.collectcoin;

import kotlin.Function;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import unnamed.FunctionBridge;
import kotlin.jvm.functions.Function1;
import unnamed.Observer;

final class ObserverAdapter implements Observer, FunctionBridge {

    @NonNull
    private final Function1 function;

    ObserverAdapter(@NonNull Function1 function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Matches any object that is both an Observer and a FunctionBridge with an equal delegate,
        // not only another ObserverAdapter.
        return obj instanceof Observer && obj instanceof FunctionBridge
                && Objects.equals(getFunctionDelegate(), ((FunctionBridge) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
