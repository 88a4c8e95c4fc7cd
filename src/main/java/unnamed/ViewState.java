/*
 * Set of screen states, each a singleton with no fields: Empty, NoResults and Content. Because
 * each state is a single instance, states can be compared by identity or instanceof.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState {

    /**
     * Singleton state with no data.
     */
    public static final class Empty extends ViewState {
        @NotNull
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    /** A search that matched nothing. */
    public static final class NoResults extends ViewState {
        @NotNull
        public static final NoResults INSTANCE = new NoResults();

        private NoResults() {
            super(null);
        }
    }

    /** Items to show. */
    public static final class Content extends ViewState {
        @NotNull
        public static final Content INSTANCE = new Content();

        private Content() {
            super(null);
        }
    }

    private ViewState() {
    }

    /**
     * Subclasses reach the private constructor through this one, passing null as the marker.
     */
    public ViewState(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
