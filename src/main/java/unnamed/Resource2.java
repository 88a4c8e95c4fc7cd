package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A closed result type with four states: Idle, Loading, Success holding non-null data, and Error
 * holding a throwable.
 */
public abstract sealed class Resource2<T> permits Resource2.Error, Resource2.Idle, Resource2.Loading, Resource2.Success {

    public static final class Error<T> extends Resource2<T> {
        @NotNull
        private final Throwable exception;

        public Error(@NotNull Throwable exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @NotNull
        public final Throwable getException() {
            return exception;
        }
    }

    public static final class Idle extends Resource2 {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends Resource2 {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Success<T> extends Resource2<T> {
        @NotNull
        private final T data;

        public Success(@NotNull T data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @NotNull
        public final T getData() {
            return data;
        }
    }

    private Resource2() {
    }

    public Resource2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NotNull
    public final <R> Resource2<R> map(@NotNull Function1<? super T, ? extends R> map) {
        Resource2 resource2;
        Intrinsics.checkNotNullParameter(map, "map");
        if (this instanceof Success) {
            // The mapper runs only for Success; Idle and Loading stay the same singletons and Error
            // is rebuilt around the same exception.
            resource2 = new Success<>(map.invoke((T) ((Success) this).getData()));
        } else if (this instanceof Idle) {
            resource2 = Idle.INSTANCE;
        } else if (this instanceof Loading) {
            resource2 = Loading.INSTANCE;
        } else {
            if (!(this instanceof Error)) {
                // This is reached only if a subclass other than the four shown exists.
                throw new NoWhenBranchMatchedException();
            }
            resource2 = new Error(((Error) this).getException());
        }
        return resource2;
    }
}
