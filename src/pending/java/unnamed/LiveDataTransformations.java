package unnamed;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataTransformations {
    @NotNull
    public static final
	<X, Y> LiveData<Y> map(@NotNull LiveData<X> source, @NotNull Function1<X, Y> transform) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        androidx.lifecycle.MediatorLiveData result = new androidx.lifecycle.MediatorLiveData<>();
        // When source.isInitialized() holds, result is set from source.getValue() before the observer is registered.
        if(source.isInitialized()) {
            result.setValue(transform.invoke(source.getValue()));
        }

        Function1<X, Unit> observer = value -> {
            result.setValue(transform.invoke(value));
            return Unit.INSTANCE;
        };
        // Every later value from source is transformed and set on result through setValue.
        result.addSource(source, new ObserverWrapper(observer));
        return result;
    }
}
