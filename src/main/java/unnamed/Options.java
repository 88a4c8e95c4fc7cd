/*
 * Models a size that is either unknown or a positive pixel count. Undefined is one shared
 * instance, while Builder wraps a px value that is checked at construction. The private
 * constructor and the marker constructor keep all subclasses inside this class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Options {
    private Options() {
    }

    public static final class Undefined extends Options {
        @NotNull
        public static final Undefined instance = new Undefined();

        private Undefined() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        @NotNull
        public String toString() {
            return "Dimension.Undefined";
        }
    }

    public static final class Builder extends Options {
        public final int px;

        public Builder(int px) {
            super((DefaultConstructorMarker) null);
            this.px = px;
            // Rejects zero and negatives after px is stored, so new Builder(0) or new Builder(-5)
            // throws IllegalArgumentException and no such instance escapes.
            if ((px > 0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("px must be > 0.".toString());
            }
        }

        @Override
        public boolean equals(@Nullable Object needs) {
            if (this == needs) {
                return true;
            }
            if (!(needs instanceof Options.Builder) || this.px != ((Options.Builder) needs).px) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal px values give equal hashes, which matches equals.
            return this.px;
        }

        @Override
        @NotNull
        public String toString() {
            return String.valueOf(this.px);
        }
    }

    public Options(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
