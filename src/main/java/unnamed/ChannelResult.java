/*
 * Represents the outcome of a channel operation as one raw object. A successful value is stored as
 * itself, a failure is the shared Failed marker, and a closure is a Closed carrying an optional
 * cause. The static *Impl methods take that raw object and classify it by type, so callers can
 * work with the unwrapped value and box it into a ChannelResult only when needed. The instance
 * methods just pass their field to those helpers. Companion builds the raw objects, and because
 * Closed extends Failed, every check for Failed also matches a closed result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class ChannelResult<T> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * One instance is shared by every plain failure. Failed does not override equals, so two plain
     * failures compare equal only through this identity.
     */
    private static final Failed FAILED = new Failed();

    @Nullable
    private final Object value;

    public static final class Closed extends Failed {

        @Nullable
        public final Throwable cause;

        public Closed(@Nullable Throwable cause) {
            this.cause = cause;
        }

        /**
         * Two Closed results are equal when their causes are equal, and that includes both causes
         * being null.
         */
        public boolean equals(@Nullable Object other) {
            return other instanceof Closed && Intrinsics.areEqual(this.cause, ((Closed) other).cause);
        }

        public int hashCode() {
            Throwable cause = this.cause;
            return cause != null ? cause.hashCode() : 0;
        }

        @NotNull
        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }


    private ChannelResult(Object value) {
        this.value = value;
    }

    public static final ChannelResult box(Object obj) {
        return new ChannelResult(obj);
    }

    @NotNull
    public static <T> Object boxImpl(@Nullable Object value) {
        return value;
    }

    public static final Failed getFailed() {
        return FAILED;
    }

    /**
     * Only another ChannelResult can match, and its stored value is compared with obj. A raw value
     * passed as other therefore returns false.
     */
    public static boolean equalsImpl(Object obj, Object other) {
        if (other instanceof ChannelResult) {
            return Intrinsics.areEqual(obj, ((ChannelResult) other).getValue());
        }
        return false;
    }

    @Nullable
    public static final Throwable exceptionOrNullImpl(Object obj) {
        if (obj instanceof Closed) {
            return ((Closed) obj).cause;
        }
        return null;
    }

    @Nullable
    public static final Object getOrNullImpl(Object obj) {
        // Closed is also a Failed, so closed results yield null here too.
        if (obj instanceof Failed) {
            return null;
        }
        return obj;
    }

    public static int hashCodeImpl(Object obj) {
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public static final boolean isClosedImpl(Object obj) {
        return obj instanceof Closed;
    }

    public static final boolean isSuccessImpl(Object obj) {
        return !(obj instanceof Failed);
    }

    @NotNull
    public static String toStringImpl(Object obj) {
        // Only Closed uses its own text. Every other object, the Failed marker included, is shown
        // as Value(...).
        if (obj instanceof Closed) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }

    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final Object getValue() {
        return this.value;
    }

    @NotNull
    public String toString() {
        return toStringImpl(this.value);
    }

    public static class Failed {
        @NotNull
        public String toString() {
            return "Failed";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final <E> Object success(E value) {
            return ChannelResult.boxImpl(value);
        }

        @NotNull
        public final <E> Object failed() {
            return ChannelResult.boxImpl(ChannelResult.getFailed());
        }

        @NotNull
        public final <E> Object closed(@Nullable Throwable cause) {
            return ChannelResult.boxImpl(new Closed(cause));
        }
    }
}
