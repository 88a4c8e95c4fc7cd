package unnamed;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscriber;

/**
 * Subscriber of one API request. An error goes first to onHttpError when the server answered
 * with one (return true when handled), a network failure to onIoError (likewise), any other
 * error to onUnknownError; what is not handled goes to handleError with the message to show, and from
 * there to onFailure with the CustomError, which hands it to the ErrorHandler given at
 * construction.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {
    @Nullable
    private final ErrorHandler errorHandler;
    private final CustomErrorMapper errorMapper;

    public ApiSubscriber() {
        this(null);
    }

    public ApiSubscriber(@Nullable ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.errorMapper = CustomErrorMapper.getInstance();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.e("ApiSubscriber onError: " + e);
        if (e instanceof ElbeliaHttpException) {
            ElbeliaHttpException httpException = (ElbeliaHttpException) e;
            if (onHttpError(httpException.getErrorMessage(), httpException)) {
                return;
            }
            handleError(httpException.getErrorMessage(), e);
            return;
        }
        String errorMessage = errorMapper.toCustomError(e).getMessage();
        if (e instanceof IOException) {
            if (onIoError(errorMessage, (IOException) e)) {
                return;
            }
            handleError(errorMessage, e);
            return;
        }
        onUnknownError(errorMessage, e);
    }

    /**
     * Returns true when the error was handled here; by default nothing is.
     */
    public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
        return false;
    }

    /**
     * Returns true when the network failure was handled here; by default nothing is.
     */
    public boolean onIoError(@NotNull String errorMessage, @NotNull IOException e) {
        return false;
    }

    public void onUnknownError(@NotNull String errorMessage, @NotNull Throwable e) {
        handleError(errorMessage, e);
    }

    public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
        onFailure(e, errorMapper.toCustomError(e));
    }

    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
        if (errorHandler != null) {
            errorHandler.handleError(e, customError);
        }
    }
}
