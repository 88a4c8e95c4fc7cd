package com.elbelia.forum.feature.search.community;

/* compiled from: SearchCommunityFragment.kt */
final class FunctionObserver implements unnamed.ValueConsumer, unnamed.FunctionAdapter {
    private final unnamed.Function1 function;

    /**
     * Adapts a Function1 so it can be registered as an observer. Each value received is passed
     * straight to the function.
     */
    FunctionObserver(unnamed.Function1 function1) {
        unnamed.Intrinsics.f(function1, "function");
        this.function = function1;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final unnamed.Invokable<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    /**
     * Two adapters are equal when they wrap equal functions, even if they are separate wrapper
     * instances.
     */
    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if ((other instanceof unnamed.ValueConsumer) && (other instanceof unnamed.FunctionAdapter)) {
            return unnamed.Intrinsics.a(getFunctionDelegate(), ((unnamed.FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the wrapped function.
        return getFunctionDelegate().hashCode();
    }
}
