/*
 * Static helpers for a result encoded as a plain Object: a success is the bare value and a failure
 * is a Failure wrapping a Throwable. isSuccess, isFailure and exceptionOrNull only test instanceof
 * Failure. As a result, any other value, null included, counts as a success. The Companion has no
 * members besides its constructors.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class Result2<T> implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
        return $this$exceptionOrNull instanceof Failure ? ((Failure) $this$exceptionOrNull).exception : null;
    }

    public static final boolean isFailure(Object $this$isFailure) {
        return $this$isFailure instanceof Failure;
    }

    public static final boolean isSuccess(Object $this$isSuccess) {
        return !($this$isSuccess instanceof Failure);
    }

    @NotNull
    public static <T> Object success(@Nullable Object value) {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Failure implements Serializable {
        @NotNull
        public final Throwable exception;

        public Failure(@NotNull Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Two Failures are equal when their exceptions are equal by equals, which matches
            // hashCode using the exception's hash.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
