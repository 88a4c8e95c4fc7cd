/*
 * Maps an RxJava 2 error to a replacement error Observable for
 * ApiErrorTransformer.singleErrorTransformer. For a retrofit HttpException, it reads the error
 * body with HttpErrorMapper.Companion and parses it with the transformer's Gson into
 * NewErrorResponse. HttpErrorMappingKt then converts that together with the original exception.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lombok.Lombok;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

final class SingleErrorMapper extends Lambda implements Function1 {
    /**
     * Source of the Gson, which is read through ApiErrorTransformer's static accessor.
     */
    final ApiErrorTransformer transformer;

    SingleErrorMapper(ApiErrorTransformer apiErrorTransformer) {
        // Arity 1 for the Kotlin Lambda base, matching the single Throwable argument.
        super(1);
        this.transformer = apiErrorTransformer;
    }

    /**
     * Converts only retrofit2.HttpException, read with HttpErrorResponseParser. Any other
     * throwable is wrapped in Observable.error unchanged.
     */
    public final ObservableSource invoke(@NotNull Throwable throwable) {
        Observable result;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof HttpException) {
            Gson gson = ApiErrorTransformer.access$getGson$p(this.transformer);
            HttpErrorMapper.Companion companion = HttpErrorMapper.Companion;
            HttpException httpException = (HttpException) throwable;
            String errorBody;
            try {
                errorBody = companion.readErrorBody(httpException);
            } catch (IOException e) {
                // The Kotlin source declares no checked exceptions: a failed read goes on unchanged.
                throw Lombok.sneakyThrow(e);
            }
            // If the body parses to null, checkNotNull throws NullPointerException inside the
            // mapper and no mapped error is built.
            NewErrorResponse newErrorResponse = gson.fromJson(errorBody, NewErrorResponse.class);
            Intrinsics.checkNotNull(newErrorResponse);
            result = Observable.error(HttpErrorMappingKt.toElbeliaHttpException(newErrorResponse, httpException));
        } else {
            result = Observable.error(throwable);
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
