/*
 * A coroutine context element holding a name, registered under one shared static key, so a context
 * holds at most one such element. Two elements are equal when their names are equal, and hashCode
 * is the name's hash to match. toString prints the name inside CoroutineName(...).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * Coroutine context element that carries a name.
 */
public final class NamedCoroutineContext extends AbstractCoroutineContextElement {
    @NotNull
    public static final NamedCoroutineContext.Key key = new NamedCoroutineContext.Key(null);
    @NotNull
    private String name;

    @NotNull
    public final String getName() {
        return this.name;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise only another NamedCoroutineContext
        // with an equal name matches.
        if (this != other) {
            if (!(other instanceof NamedCoroutineContext)) {
                return false;
            } else {
                NamedCoroutineContext that = (NamedCoroutineContext) other;
                if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    @NotNull
    public String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    protected NamedCoroutineContext(@NotNull String name) {
        super(key);
        this.name = name;
    }

    public static final class Key implements CoroutineContext.Key<NamedCoroutineContext> {
        /**
         * The marker argument is ignored; this constructor only forwards to the private one, which
         * lets the static key field above be created.
         */
        public Key(DefaultConstructorMarker marker) {
            this();
        }

        private Key() {
        }
    }
}
