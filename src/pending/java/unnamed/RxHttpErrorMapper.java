package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
            NewErrorResponse newErrorResponse = ApiErrorTransformer.access$getGson$p(this.transformer).fromJson(ErrorResponseParser.Companion.readErrorBody((HttpException) th), NewErrorResponse.class);
            Intrinsics.checkNotNull(newErrorResponse);
            return Observable.error(HttpErrorMappingKt.toAppHttpExceptionRx(newErrorResponse, (HttpException) th));
        }
        return Observable.error(th);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
