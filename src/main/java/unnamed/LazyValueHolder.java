/*
 * Abstract base that stores a Kotlin Function0 initializer and returns it unchanged through
 * getInitializer; this class never invokes the function itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LazyValueHolder<T> {
    @NotNull
    private final Function0<T> initializer;

    /**
     * The DefaultConstructorMarker argument is ignored; this public constructor only forwards the
     * function to the private one.
     */
    public LazyValueHolder(Function0 function0, DefaultConstructorMarker defaultConstructorMarker) {
        this(function0);
    }

    @NotNull
    public final Function0<T> getInitializer() {
        return this.initializer;
    }

    private LazyValueHolder(Function0<? extends T> initializer) {
        this.initializer = (Function0<T>) initializer;
    }
}
