package unnamed;

import androidx.lifecycle.n;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataTransformations {
    @NotNull
    public static final
	<X, Y> n<Y> map(@NotNull n<X> source, @NotNull Function1<X, Y> transform) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        androidx.lifecycle.o result = new androidx.lifecycle.o<>();
        // When source.i() holds, result is set from source.f() before the observer is registered.
        if(source.i()) {
            result.p(transform.invoke(source.f()));
        }

        Function1<X, Unit> observer = value -> {
            result.p(transform.invoke(value));
            return Unit.INSTANCE;
        };
        // Every later value from source is transformed and set on result through p.
        result.q(source, new ObserverWrapper(observer));
        return result;
    }
}
