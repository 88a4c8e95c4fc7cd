package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Observable twin of MaybeUtils.toMaybe: a value becomes a one-item stream, a null an empty
 * one (RxJava 2 streams cannot carry null), as the disk sources read their cache.
 */
public final class ObservableUtils {
    @NotNull
    public static final ObservableUtils INSTANCE = new ObservableUtils();

    private ObservableUtils() {
    }

    @NotNull
    public static final <T> Observable<T> toObservable(@Nullable T t) {
        Observable<T> observable = t == null ? Observable.empty() : Observable.just(t);
        Intrinsics.checkNotNull(observable);
        return observable;
    }
}
