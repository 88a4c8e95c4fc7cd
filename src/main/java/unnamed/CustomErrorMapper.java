/*
 * Maps a failure to a CustomError by testing its type in a fixed order and stopping at the first
 * match. The single shared instance keeps no state, so callers can share it.
 */
package unnamed;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Turns whatever a request failed with into a CustomError: the server's error body for HTTP
 * errors, NO_INTERNET_CONNECTION for I/O failures, the message otherwise.
 */
public final class CustomErrorMapper {
    /**
     * Created eagerly with the class and never replaced; getInstance returns this same object.
     */
    private static final CustomErrorMapper INSTANCE = new CustomErrorMapper();

    private CustomErrorMapper() {
    }

    @NotNull
    public static CustomErrorMapper getInstance() {
        return INSTANCE;
    }

    @NotNull
    public CustomError toCustomError(@NotNull Throwable e) {
        // Tested first: this exception already carries the server's code and message, so they are
        // copied as they are.
        if (e instanceof ElbeliaHttpException) {
            ElbeliaHttpException httpException = (ElbeliaHttpException) e;
            return new CustomError(httpException.getErrorCode(), httpException.getErrorMessage());
        }
        // Two HttpException classes are handled separately, the RxJava adapter's here and core
        // Retrofit's below, each by its own parser of the error body.
        if (e instanceof retrofit2.adapter.rxjava.HttpException) {
            return new ErrorResponseParser().parseError((retrofit2.adapter.rxjava.HttpException) e);
        }
        if (e instanceof retrofit2.HttpException) {
            return new HttpErrorMapper().toErrorResponse((retrofit2.HttpException) e);
        }
        // Any IOException, such as a timeout or an unknown host, is reported as no internet
        // connection.
        if (e instanceof IOException) {
            return CustomError.NO_INTERNET_CONNECTION;
        }
        // Last resort: the throwable's message wrapped as an error, or CLIENT_LOGIC_ERROR when the
        // message is null.
        return e.getMessage() != null ? new CustomError(e.getMessage()) : CustomError.CLIENT_LOGIC_ERROR;
    }
}
