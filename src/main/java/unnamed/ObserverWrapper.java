/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged value is passed
 * to the function and its result is dropped. Because it also implements FunctionAdapter, equals
 * and hashCode go by the wrapped function. Two wrappers around the same function therefore count
 * as the same observer.
 */
package unnamed;

import kotlin.Function;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(java.lang.Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object other) {

        boolean result = true;
        // Any other object that is both an Observer and a FunctionAdapter compares by its
        // delegate, not only another wrapper.
        if(other != null && (other instanceof Observer && other instanceof FunctionAdapter)) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares delegates, so equal wrappers share a hash.
        return this.getFunctionDelegate().hashCode();
    }
}
