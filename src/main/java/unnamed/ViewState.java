package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The private constructor keeps subclasses nested. The marker overload lets Empty call
 * super(null).
 */
public abstract class ViewState {

    public static final class Empty extends ViewState {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    private ViewState() {
    }

    public ViewState(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
