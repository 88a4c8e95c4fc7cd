/*
 * Represents a load mode as a plain int with three named values: Blocking 0, Optional 1 and Async
 * 2. The values can be read through static getters or through the Companion. isEqual compares two
 * modes and describe turns one into text. fromInt accepts any int without a range check, so an
 * unknown value only shows up as Invalid in describe.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ValueClass
public final class LoadMode {
    @NotNull
    public static final LoadMode.Companion Companion = new LoadMode.Companion((DefaultConstructorMarker)null);
    private static final int BLOCKING;
    private static final int OPTIONAL;
    private static final int ASYNC;

    public static final int getAsync() {
        return ASYNC;
    }

    public static final int getBlocking() {
        return BLOCKING;
    }

    public static final int getOptional() {
        return OPTIONAL;
    }

    private static int toMode(int delegate) {
        return delegate;
    }

    public static final boolean isEqual(int arg0, int arg1) {
        return arg0 == arg1;
    }

    public static int fromInt(int value) {
        return value;
    }

    @NotNull
    public static String describe(int $this) {
        // Checks the three known values in order; for example, describe(1) returns "Optional" and
        // describe(7) returns "Invalid(value=7)".
        return isEqual($this, BLOCKING) ? "Blocking" : (isEqual($this, OPTIONAL) ? "Optional" : (isEqual($this, ASYNC) ? "Async" : "Invalid(value=" + $this + ")"));
    }

    static {
        // The constants are set once when the class loads, before any getter or Companion call can
        // read them.
        BLOCKING = toMode(0);
        OPTIONAL = toMode(1);
        ASYNC = toMode(2);
    }

    public static final class Companion {
        public final int getBlocking() {
            return LoadMode.getBlocking();
        }

        public final int getOptional() {
            return LoadMode.getOptional();
        }

        public final int getAsync() {
            return LoadMode.getAsync();
        }

        private Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the Companion
         * field passes null here.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
