/*
 * Base for values with a lazily produced default, which LazyValueHolder wraps around the given
 * factory. Subclasses define in resolve how a supplied value, together with any previous State,
 * becomes the State to use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.State;

public abstract class CompositionLocal<T> {
    @NotNull
    private final LazyValueHolder<T> state;

    private CompositionLocal(Function0<? extends T> defaultFactory) {
        this.state = new LazyValueHolder<T>(defaultFactory);
    }

    /**
     * Public constructor that forwards to the private one; the marker argument is ignored.
     */
    public CompositionLocal(Function0 defaultFactory, DefaultConstructorMarker defaultConstructorMarker) {
        this(defaultFactory);
    }

    @NotNull
    public abstract State<T> resolve(T value, @Nullable State<? extends T> previous);

    @NotNull
    public final LazyValueHolder<T> getState() {
        return this.state;
    }
}
