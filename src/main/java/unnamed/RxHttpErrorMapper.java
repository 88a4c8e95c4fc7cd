package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lombok.Lombok;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

final class RxHttpErrorMapper extends Lambda implements Function1 {
    final ApiErrorTransformer transformer;

    RxHttpErrorMapper(ApiErrorTransformer apiErrorTransformer) {
        super(1);
        this.transformer = apiErrorTransformer;
    }

    /**
     * Converts only the rxjava adapter's HttpException, and any other throwable goes to Observable.error
     * unchanged. If Gson yields null for the body, checkNotNull throws NullPointerException.
     */
    public final Observable invoke(Throwable th) {
        if (th instanceof HttpException) {
            String errorBody;
            try {
                errorBody = ErrorResponseParser.Companion.readErrorBody((HttpException) th);
            } catch (IOException e) {
                // The Kotlin source declares no checked exceptions: a failed read goes on unchanged.
                throw Lombok.sneakyThrow(e);
            }
            NewErrorResponse newErrorResponse = ApiErrorTransformer.access$getGson$p(this.transformer).fromJson(errorBody, NewErrorResponse.class);
            Intrinsics.checkNotNull(newErrorResponse);
            return Observable.error(HttpErrorMappingKt.toElbeliaHttpExceptionRx(newErrorResponse, (HttpException) th));
        }
        return Observable.error(th);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
