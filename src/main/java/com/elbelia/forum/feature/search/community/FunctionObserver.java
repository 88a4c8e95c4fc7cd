/*
 * Wraps a one-argument function as a lifecycle Observer, so each value delivered to onChanged goes
 * straight to that function; the fragment's LiveData observers are built this way.
 */
package com.elbelia.forum.feature.search.community;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/* compiled from: SearchCommunityFragment.kt */
final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter with an
        // equal delegate, so two wrappers of one function count as the same observer, and hashCode
        // uses that delegate too.
        if ((other instanceof androidx.lifecycle.Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
