/*
 * Supplies two reactive transformers that leave values alone and replace only the error path,
 * using one shared Gson. observableErrorTransformer builds an RxJava 1 Transformer whose
 * onErrorResumeNext hands each error to an RxHttpErrorMapper. singleErrorTransformer builds an
 * RxJava 2 ObservableTransformer that sends errors through SingleErrorMapper. Both mappers are
 * given this instance and read its Gson through the static accessor access$getGson$p, so the Gson
 * passed to the constructor is the only state they share.
 */
package unnamed;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ApiErrorTransformer {
    @NotNull
    private final Gson gson;

    @Inject
    public ApiErrorTransformer(@NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * Builds a fresh mapper for each transformed stream, and the observable the mapper returns
     * takes the failed stream's place, so subscribers see whatever that observable emits.
     */
    private static final rx.Observable mapObservable(ApiErrorTransformer apiErrorTransformer, rx.Observable observable) {
        Intrinsics.checkNotNullParameter(apiErrorTransformer, "this$0");
        Function1 httpErrorMapper = new RxHttpErrorMapper(apiErrorTransformer);
        return observable.onErrorResumeNext(error -> applyObservableMapper(httpErrorMapper, error));
    }

    /**
     * The error is not null-checked here, unlike in the single variant. The mapper's result is
     * cast to Observable.
     */
    private static final rx.Observable applyObservableMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (rx.Observable) function1.invoke(obj);
    }

    /**
     * The error is null-checked before the call, and a mapper result that is not an
     * ObservableSource fails the cast with ClassCastException.
     */
    private static final ObservableSource mapSingleErrors$lambda$3$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) function1.invoke(obj);
    }

    /**
     * The handler is cast to Function<Throwable, ObservableSource> because ObservableSource also
     * has a single method. Without the cast, the lambda could match either onErrorResumeNext
     * overload, and the cast selects the function overload.
     */
    private static final ObservableSource mapSingleErrors$lambda$3(ApiErrorTransformer apiErrorTransformer, Observable observable) {
        Intrinsics.checkNotNullParameter(apiErrorTransformer, "this$0");
        Intrinsics.checkNotNullParameter(observable, "observable");
        Function1 singleErrorMapper = new SingleErrorMapper(apiErrorTransformer);
        return observable.onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource>) error -> mapSingleErrors$lambda$3$lambda$2(singleErrorMapper, error));
    }

    @NotNull
    public final <T> rx.Observable.Transformer<T, T> observableErrorTransformer() {
        final ApiErrorTransformer apiErrorTransformer = this;
        // Captures this, so every transformer produced here maps errors with the same Gson.
        return observable -> ApiErrorTransformer.mapObservable(apiErrorTransformer, observable);
    }

    @NotNull
    public final <T> ObservableTransformer<T, T> singleErrorTransformer() {
        final ApiErrorTransformer apiErrorTransformer = this;
        return observable -> ApiErrorTransformer.mapSingleErrors$lambda$3(apiErrorTransformer, observable);
    }

    /**
     * Static accessor that lets the mapper classes in this package read the private gson field.
     */
    public static final Gson access$getGson$p(ApiErrorTransformer apiErrorTransformer) {
        return apiErrorTransformer.gson;
    }
}
